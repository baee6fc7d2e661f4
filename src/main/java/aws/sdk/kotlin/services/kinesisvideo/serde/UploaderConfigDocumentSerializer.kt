/*
 * Writes an UploaderConfig as a JSON object on a serializer owned by the caller, which is why
 * nothing is returned. The nested ScheduleConfig is written by serializeScheduleConfigDocument.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UploaderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUploaderConfigDocument(serializer: Serializer, input: UploaderConfig) {
    val SCHEDULECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULECONFIG_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When scheduleConfig is null, the object is still opened and closed, so an empty object
        // is written.
        input.scheduleConfig?.let { field(SCHEDULECONFIG_DESCRIPTOR, it, ::serializeScheduleConfigDocument) }
    }.endStruct()
}
