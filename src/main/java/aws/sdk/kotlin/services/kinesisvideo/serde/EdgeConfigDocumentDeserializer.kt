/*
 * Reads a JSON object into an EdgeConfig. It first builds a descriptor that maps four member names
 * to field indexes, then loops over the members the deserializer reports. Each known index fills
 * the builder, either with a string read or through a nested document deserializer. Unknown
 * members are skipped, and the loop ends when no further field index is found. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.EdgeConfig
import aws.sdk.kotlin.services.kinesisvideo.transform.deserializeRecorderConfigDocument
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null at the end of the object, which breaks the loop; an
            // index matching no descriptor falls to skipValue, so extra members don't stop
            // parsing.
            when (findNextFieldIndex()) {
                DELETIONCONFIG_DESCRIPTOR.index -> builder.deletionConfig = deserializeDeletionConfigDocument(deserializer)
                HUBDEVICEARN_DESCRIPTOR.index -> builder.hubDeviceArn = deserializeString()
                RECORDERCONFIG_DESCRIPTOR.index -> builder.recorderConfig = deserializeRecorderConfigDocument(deserializer)
                UPLOADERCONFIG_DESCRIPTOR.index -> builder.uploaderConfig = deserializeUploaderConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every member has been read and before build, so it sees the builder's
    // final state.
    builder.correctErrors()
    return builder.build()
}
