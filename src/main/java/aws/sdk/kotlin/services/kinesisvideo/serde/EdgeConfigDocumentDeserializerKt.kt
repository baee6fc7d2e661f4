package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.EdgeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEdgeConfigDocument(deserializer: Deserializer): EdgeConfig {
    val builder = EdgeConfig.Builder()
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
    // Fields are matched by each descriptor's index, so the branches must use the same descriptor
    // instances registered in OBJ_DESCRIPTOR above.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DELETIONCONFIG_DESCRIPTOR.index -> builder.deletionConfig = deserializeDeletionConfigDocument(deserializer)
                HUBDEVICEARN_DESCRIPTOR.index -> builder.hubDeviceArn = deserializeString()
                RECORDERCONFIG_DESCRIPTOR.index -> builder.recorderConfig = deserializeRecorderConfigDocument(deserializer)
                UPLOADERCONFIG_DESCRIPTOR.index -> builder.uploaderConfig = deserializeUploaderConfigDocument(deserializer)
                // A null index means no fields remain. Unknown keys fall to the else branch and
                // are skipped, so fields newer than this model do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field has been read, so it sees the full parsed state before build.
    builder.correctErrors()
    return builder.build()
}
