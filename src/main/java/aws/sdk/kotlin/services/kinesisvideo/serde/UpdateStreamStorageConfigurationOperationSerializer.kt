/*
 * Turns an UpdateStreamStorageConfigurationRequest into a JSON request body. Each field descriptor
 * names one JSON key, the object descriptor groups the four keys, and the serializer then writes
 * one struct holding only the properties that are set. The nested storage configuration is written
 * by serializeStreamStorageConfigurationDocument before the finished bytes are returned.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateStreamStorageConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

private fun serializeUpdateStreamStorageConfigurationOperationBody(context: ExecutionContext, input: UpdateStreamStorageConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentVersion"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val STREAMSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StreamStorageConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTVERSION_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
        field(STREAMSTORAGECONFIGURATION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is left out rather than written as JSON null, so a request with only
        // streamName set yields a body holding just the StreamName key.
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it) }
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
        // Passing the function reference lets the nested document be written into this same
        // serializer, inside the outer object.
        input.streamStorageConfiguration?.let { field(STREAMSTORAGECONFIGURATION_DESCRIPTOR, it, ::serializeStreamStorageConfigurationDocument) }
    }.endStruct()

    // This is read only after endStruct, so the returned bytes include the closing brace of the
    // object.
    return serializer.toByteArray()
}
