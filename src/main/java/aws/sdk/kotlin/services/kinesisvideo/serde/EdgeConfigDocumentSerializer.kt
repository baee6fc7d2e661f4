/*
 * Writes an EdgeConfig as a JSON object, declaring the same four member names as the deserializer
 * and emitting them inside serializeStruct. HubDeviceArn is passed to field directly. The three
 * nested configurations are written only when non-null, each through its own document serializer.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.EdgeConfig
import aws.sdk.kotlin.services.kinesisvideo.transform.serializeRecorderConfigDocument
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
        // Unlike the other three members, hubDeviceArn reaches field without a null check here.
        field(HUBDEVICEARN_DESCRIPTOR, input.hubDeviceArn)
        // A null nested config writes nothing at all, so the JSON object lacks that key rather
        // than holding a null value.
        input.recorderConfig?.let { field(RECORDERCONFIG_DESCRIPTOR, it, ::serializeRecorderConfigDocument) }
        input.uploaderConfig?.let { field(UPLOADERCONFIG_DESCRIPTOR, it, ::serializeUploaderConfigDocument) }
        input.deletionConfig?.let { field(DELETIONCONFIG_DESCRIPTOR, it, ::serializeDeletionConfigDocument) }
    }
}
