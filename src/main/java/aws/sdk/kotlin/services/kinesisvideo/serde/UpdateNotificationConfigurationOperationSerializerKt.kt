/*
 * Turns an UpdateNotificationConfiguration request into the JSON bytes of its HTTP body. Field
 * descriptors tie each request property to its JSON key, and the object descriptor groups them.
 * serializeStruct then writes only the properties that are set, and it hands the nested
 * configuration to serializeNotificationConfigurationDocument.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateNotificationConfigurationRequest
import aws.sdk.kotlin.services.kinesisvideo.transform.serializeNotificationConfigurationDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateNotificationConfigurationOperationBody(context: ExecutionContext, input: UpdateNotificationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and the JSON names given here, not the Kotlin
    // property names, are the keys that appear on the wire.
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfiguration"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset property leaves its key
        // out of the JSON instead of writing a null value.
        input.notificationConfiguration?.let { field(NOTIFICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeNotificationConfigurationDocument) }
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
