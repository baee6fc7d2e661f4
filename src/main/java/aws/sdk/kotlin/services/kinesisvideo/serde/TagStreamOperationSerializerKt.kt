/*
 * Serializes a TagStream request into a JSON body, with the stream's ARN and name as strings and
 * its tags as a string map, then returns the finished bytes.
 */
@file:JvmName("TagStreamOperationSerializerKt")

package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.TagStreamRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the JSON body for TagStream. A null member is left out of the object.
 */
internal fun serializeTagStreamOperationBody(context: ExecutionContext, input: TagStreamRequest): ByteArray {
    val serializer = JsonSerializer()
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    // Tags is declared as a map, which is written through mapField rather than field.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
        // The tags are written as a nested JSON object.
        input.tags?.let {
            // An empty tags map still writes the Tags key, since only null skips this block.
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Entries follow the map's iteration order; tags of mapOf("env" to "prod")
                    // give "Tags":{"env":"prod"}.
                    entry(key, value)
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
