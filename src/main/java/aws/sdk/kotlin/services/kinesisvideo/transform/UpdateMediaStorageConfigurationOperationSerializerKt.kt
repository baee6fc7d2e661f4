/*
 * Builds the JSON request body for an update of a channel's media storage configuration. Field
 * descriptors are created per call, registered on one object descriptor, and then used to write
 * whichever request properties are present before the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateMediaStorageConfigurationRequest
import aws.sdk.kotlin.services.kinesisvideo.serde.serializeMediaStorageConfigurationDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateMediaStorageConfigurationOperationBody(context: ExecutionContext, input: UpdateMediaStorageConfigurationRequest): ByteArray {

    val serializer = JsonSerializer()

    // JsonSerialName sets the exact JSON key, so the Kotlin property channelArn is written as
    // "ChannelARN".
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelARN"))
    val MEDIASTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MediaStorageConfiguration"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(MEDIASTORAGECONFIGURATION_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, not written as JSON null; a request with only channelArn
        // set yields just {"ChannelARN": <value>}.
        input.channelArn?.let { field(CHANNELARN_DESCRIPTOR, it) }
        // The nested struct is written by its own document serializer under the
        // "MediaStorageConfiguration" key.
        input.mediaStorageConfiguration?.let { field(MEDIASTORAGECONFIGURATION_DESCRIPTOR, it, ::serializeMediaStorageConfigurationDocument) }
    }

    return serializer.toByteArray()
}
