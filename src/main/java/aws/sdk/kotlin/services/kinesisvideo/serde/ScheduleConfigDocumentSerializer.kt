/*
 * Writes a ScheduleConfig to JSON under the same two key names that
 * deserializeScheduleConfigDocument reads.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.ScheduleConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ScheduleConfig as a JSON object; null members are left out.
 */
internal fun serializeScheduleConfigDocument(serializer: Serializer, input: ScheduleConfig) {
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationInSeconds"))
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduleExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONINSECONDS_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
    }
    // A config with only durationInSeconds = 300 produces {"DurationInSeconds":300}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A duration of 0 is not null, so its key is still written.
        input.durationInSeconds?.let { field(DURATIONINSECONDS_DESCRIPTOR, it) }
        input.scheduleExpression?.let { field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
    }
}
