/*
 * Reads a JSON object into a NotificationConfiguration. The nested DestinationConfig object goes
 * to a reader from the transform package, and Status is read as a string and turned into a
 * ConfigurationStatus.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.ConfigurationStatus
import aws.sdk.kotlin.services.kinesisvideo.model.NotificationConfiguration
import aws.sdk.kotlin.services.kinesisvideo.transform.deserializeNotificationDestinationConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNotificationConfigurationDocument(deserializer: Deserializer): NotificationConfiguration {
    val builder = NotificationConfiguration.Builder()
    val DESTINATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    // These two descriptors define the keys the loop recognises; findNextFieldIndex returns null
    // once no keys remain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it reads the sub-object at the
                // current position.
                DESTINATIONCONFIG_DESCRIPTOR.index -> builder.destinationConfig = deserializeNotificationDestinationConfigDocument(deserializer)
                // Status is declared as an enum but arrives as a JSON string, so the string is
                // read first and then mapped by ConfigurationStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ConfigurationStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
