/*
 * Reads a RecorderConfig from a JSON object with "MediaSourceConfig" and "ScheduleConfig" members.
 * Each member is a nested struct decoded by its own function from the serde package. Fields may
 * arrive in any order, and each match sets one builder property.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.RecorderConfig
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeMediaSourceConfigDocument
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeScheduleConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecorderConfigDocument(deserializer: Deserializer): RecorderConfig {
    val builder = RecorderConfig.Builder()
    val MEDIASOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MediaSourceConfig"))
    val SCHEDULECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEDIASOURCECONFIG_DESCRIPTOR)
        field(SCHEDULECONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested readers get the same deserializer, so they consume the inner object
                // from the current stream position before the loop asks for the next field.
                MEDIASOURCECONFIG_DESCRIPTOR.index -> builder.mediaSourceConfig = deserializeMediaSourceConfigDocument(deserializer)
                SCHEDULECONFIG_DESCRIPTOR.index -> builder.scheduleConfig = deserializeScheduleConfigDocument(deserializer)
                // null means the object has no more fields; any other index is skipped as unknown.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
