/*
 * Reads one JSON object into a MediaStorageConfiguration, turning the Status string into a
 * MediaStorageConfigurationStatus through fromValue and copying StreamARN as a string. It uses the
 * same key names as the matching serializer and keeps values in a builder until correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.MediaStorageConfiguration
import aws.sdk.kotlin.services.kinesisvideo.model.MediaStorageConfigurationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMediaStorageConfigurationDocument(deserializer: Deserializer): MediaStorageConfiguration {
    val builder = MediaStorageConfiguration.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is matched to a descriptor index, and a key without a descriptor has its
            // value skipped; a null index means the object is finished. For example, an input with
            // the keys Status, StreamARN and Other sets two builder fields and skips Other.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = MediaStorageConfigurationStatus.fromValue(deserializeString())
                STREAMARN_DESCRIPTOR.index -> builder.streamArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
