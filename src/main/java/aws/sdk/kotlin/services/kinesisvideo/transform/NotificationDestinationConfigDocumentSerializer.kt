/*
 * Writes a NotificationDestinationConfig as a JSON object holding at most the "Uri" string. It is
 * the nested writer used for the DestinationConfig key of a notification configuration.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.NotificationDestinationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeNotificationDestinationConfigDocument(serializer: Serializer, input: NotificationDestinationConfig) {
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(URI_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null uri writes no key, leaving an empty object {}.
            input.uri?.let { field(URI_DESCRIPTOR, it) }
            endStruct()
        }
}
