package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.EdgeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEdgeConfigDocument(serializer: Serializer, input: EdgeConfig) {
    val DELETIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeletionConfig"))
    val HUBDEVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HubDeviceArn"))
    val RECORDERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecorderConfig"))
    val UPLOADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UploaderConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONCONFIG_DESCRIPTOR)
        field(HUBDEVICEARN_DESCRIPTOR)
        field(RECORDERCONFIG_DESCRIPTOR)
        field(UPLOADERCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // HubDeviceArn is written without a null check, unlike the three nested structs below.
        field(HUBDEVICEARN_DESCRIPTOR, input.hubDeviceArn)
        // A null nested config leaves its key out of the output entirely. Write order differs from
        // descriptor order, and the deserializer matches keys by name, so order has no effect
        // there.
        input.recorderConfig?.let { field(RECORDERCONFIG_DESCRIPTOR, it, ::serializeRecorderConfigDocument) }
        input.uploaderConfig?.let { field(UPLOADERCONFIG_DESCRIPTOR, it, ::serializeUploaderConfigDocument) }
        input.deletionConfig?.let { field(DELETIONCONFIG_DESCRIPTOR, it, ::serializeDeletionConfigDocument) }
    }
}
