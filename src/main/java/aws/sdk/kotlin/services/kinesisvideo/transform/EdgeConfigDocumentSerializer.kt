/*
 * Writes an EdgeConfig as a JSON object through the smithy Serializer, adding a key only for each
 * property that is non-null. Field descriptors pair each property's serial kind with its JSON key,
 * the object descriptor groups them, and serializeStruct then writes the present fields. Nested
 * structs are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DeletionConfig
import aws.sdk.kotlin.services.kinesisvideo.model.EdgeConfig
import aws.sdk.kotlin.services.kinesisvideo.model.RecorderConfig
import aws.sdk.kotlin.services.kinesisvideo.model.UploaderConfig
import aws.sdk.kotlin.services.kinesisvideo.serde.serializeDeletionConfigDocument
import aws.sdk.kotlin.services.kinesisvideo.serde.serializeUploaderConfigDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEdgeConfigDocument(
    serializer: Serializer,
    input: EdgeConfig
) {
    // The descriptors are rebuilt on every call, and the JSON names here are the exact keys
    // written out.
    val DELETIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeletionConfig"))
    val HUBDEVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HubDeviceArn"))
    val RECORDERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RecorderConfig"))
    val UPLOADERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UploaderConfig"))
    // Keys come out in the order of the field calls below (HubDeviceArn, RecorderConfig,
    // UploaderConfig, DeletionConfig), not the order registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETIONCONFIG_DESCRIPTOR)
        field(HUBDEVICEARN_DESCRIPTOR)
        field(RECORDERCONFIG_DESCRIPTOR)
        field(UPLOADERCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so it leaves no key rather than a JSON null. For example, if
        // only hubDeviceArn is set, the output is {"HubDeviceArn": ...}.
        input.hubDeviceArn?.let { field(HUBDEVICEARN_DESCRIPTOR, it) }
        // A struct field takes a function reference that writes the nested object inside this one.
        input.recorderConfig?.let { field(RECORDERCONFIG_DESCRIPTOR, it, ::serializeRecorderConfigDocument) }
        input.uploaderConfig?.let { field(UPLOADERCONFIG_DESCRIPTOR, it, ::serializeUploaderConfigDocument) }
        input.deletionConfig?.let { field(DELETIONCONFIG_DESCRIPTOR, it, ::serializeDeletionConfigDocument) }
    }
}
