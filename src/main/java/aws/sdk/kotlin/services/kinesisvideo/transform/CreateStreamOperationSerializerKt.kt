/*
 * Turns a CreateStream request into the JSON bytes sent as the request body. A descriptor for each
 * member pairs its JSON key with its serial kind, and the object descriptor gathers them.
 * serializeStruct then writes only the members the request actually holds, and the serializer's
 * bytes are returned.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.CreateStreamRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateStreamOperationBody(context: ExecutionContext, input: CreateStreamRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DATARETENTIONINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DataRetentionInHours"))
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeviceName"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val MEDIATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MediaType"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // Every descriptor that the struct block below may write is registered in this object
    // descriptor first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATARETENTIONINHOURS_DESCRIPTOR)
        field(DEVICENAME_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MEDIATYPE_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Null members are skipped rather than written as JSON null, so a request with only streamName
    // set yields a body whose single key is StreamName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataRetentionInHours?.let { field(DATARETENTIONINHOURS_DESCRIPTOR, it) }
        input.deviceName?.let { field(DEVICENAME_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.mediaType?.let { field(MEDIATYPE_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
        // Tags go out as a nested JSON object, one entry per map pair in the map's iteration
        // order, and an empty but non-null map still writes the Tags key.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
