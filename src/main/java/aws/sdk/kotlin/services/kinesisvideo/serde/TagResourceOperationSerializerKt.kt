/*
 * Encodes a TagResourceRequest as a JSON object with ResourceARN and Tags members and hands each
 * list element to serializeTagDocument. The returned bytes become the request body.
 */
@file:JvmName("TagResourceOperationSerializerKt")

package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARN"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null resourceArn is left out of the object rather than written as JSON null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }

        // A null tags list leaves out the Tags member entirely, while an empty list still writes
        // Tags as an empty array. For example, two tags give an array of two Key/Value objects.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (tag in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(tag, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
