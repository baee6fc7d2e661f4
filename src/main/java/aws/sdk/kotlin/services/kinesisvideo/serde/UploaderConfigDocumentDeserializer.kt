/*
 * Reads an UploaderConfig from a JSON deserializer. The ScheduleConfig value is handed to
 * deserializeScheduleConfigDocument, and any other key is skipped, before the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UploaderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUploaderConfigDocument(deserializer: Deserializer): UploaderConfig {
    val builder = UploaderConfig.Builder()
    val SCHEDULECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULECONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key gives its descriptor index, and the end of the object gives null.
            // Unknown keys go to skipValue so the loop moves past them instead of stopping.
            when (findNextFieldIndex()) {
                SCHEDULECONFIG_DESCRIPTOR.index -> builder.scheduleConfig = deserializeScheduleConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This also runs when no key was found, for example on an empty object, so it returns a config
    // whose scheduleConfig was never set.
    return builder.correctErrors()
        .build()
}
