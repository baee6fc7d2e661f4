/*
 * Turns an UpdateSignalingChannel request into the JSON bytes of its HTTP body. Each of the three
 * request properties gets a descriptor with its JSON key, and the descriptors are grouped into one
 * object descriptor. serializeStruct writes only the properties that are set, and it hands the
 * nested master configuration to its own document serializer.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateSignalingChannelRequest
import aws.sdk.kotlin.services.kinesisvideo.transform.serializeSingleMasterConfigurationDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateSignalingChannelOperationBody(context: ExecutionContext, input: UpdateSignalingChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelARN"))
    val CURRENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentVersion"))
    val SINGLEMASTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SingleMasterConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CURRENTVERSION_DESCRIPTOR)
        field(SINGLEMASTERCONFIGURATION_DESCRIPTOR)
    }
    // Null properties are skipped. For example, a request with only channelArn set produces an
    // object that holds just the ChannelARN key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.channelArn?.let { field(CHANNELARN_DESCRIPTOR, it) }
        input.currentVersion?.let { field(CURRENTVERSION_DESCRIPTOR, it) }
        // The nested struct's writer is passed as an extension reference on Serializer, and it
        // writes the SingleMasterConfiguration object in place.
        input.singleMasterConfiguration?.let { field(SINGLEMASTERCONFIGURATION_DESCRIPTOR, it, Serializer::serializeSingleMasterConfigurationDocument) }
    }

    return serializer.toByteArray()
}
