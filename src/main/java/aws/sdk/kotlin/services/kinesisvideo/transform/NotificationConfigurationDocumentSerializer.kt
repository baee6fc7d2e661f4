/*
 * Writes a NotificationConfiguration as a JSON object with the keys "Status" and
 * "DestinationConfig". The nested destination object is handed to
 * serializeNotificationDestinationConfigDocument. The descriptors are rebuilt on each call and
 * list both fields the object may hold.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeNotificationConfigurationDocument(serializer: Serializer, input: NotificationConfiguration) {
    val DESTINATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DestinationConfig"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONCONFIG_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each property is written only when it is non-null, so an absent value leaves no key.
            // Status is written first, regardless of descriptor order, as its enum's value.
            input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
            input.destinationConfig?.let { field(DESTINATIONCONFIG_DESCRIPTOR, it, ::serializeNotificationDestinationConfigDocument) }
            endStruct()
        }
}
