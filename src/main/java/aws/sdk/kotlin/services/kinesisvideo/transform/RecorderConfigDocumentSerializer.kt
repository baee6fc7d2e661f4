/*
 * Writes a RecorderConfig as a JSON object with the same two keys that
 * deserializeRecorderConfigDocument reads. Each nested struct is handed to its serde writer by
 * function reference, and null properties are omitted rather than written as null.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.RecorderConfig
import aws.sdk.kotlin.services.kinesisvideo.serde.serializeMediaSourceConfigDocument
import aws.sdk.kotlin.services.kinesisvideo.serde.serializeScheduleConfigDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRecorderConfigDocument(serializer: Serializer, input: RecorderConfig) {
    // The descriptors are local, so each call builds them anew. Their JSON names must match the
    // reader's for values to round-trip.
    val MEDIASOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MediaSourceConfig"))
    val SCHEDULECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEDIASOURCECONFIG_DESCRIPTOR)
        field(SCHEDULECONFIG_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // MediaSourceConfig is written before ScheduleConfig, and endStruct must come last to
            // close the object opened by beginStruct.
            input.mediaSourceConfig?.let { field(MEDIASOURCECONFIG_DESCRIPTOR, it, ::serializeMediaSourceConfigDocument) }
            input.scheduleConfig?.let { field(SCHEDULECONFIG_DESCRIPTOR, it, ::serializeScheduleConfigDocument) }
            endStruct()
        }
}
