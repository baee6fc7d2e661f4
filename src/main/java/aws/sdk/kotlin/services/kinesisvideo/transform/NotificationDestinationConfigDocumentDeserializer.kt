/*
 * Reads a JSON object into a NotificationDestinationConfig, taking only the "Uri" string and
 * building the result through its Builder.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.NotificationDestinationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNotificationDestinationConfigDocument(deserializer: Deserializer): NotificationDestinationConfig {
    val builder = NotificationDestinationConfig.Builder()
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(URI_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over the object's fields until findNextFieldIndex returns null, meaning none are
        // left. Fields other than Uri are skipped, so unknown keys don't stop the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                URI_DESCRIPTOR.index -> builder.uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, and before build.
    builder.correctErrors()
    return builder.build()
}
