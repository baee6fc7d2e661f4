/*
 * Writes the describe-notification-configuration request as a JSON object with up to two string
 * members, StreamARN and StreamName, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeNotificationConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeNotificationConfigurationOperationBody(context: ExecutionContext, input: DescribeNotificationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their JsonSerialName values are the exact keys
    // written to the JSON.
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
    }

        serializer.serializeStruct(OBJ_DESCRIPTOR)  {
            // A null property is left out entirely rather than written as null, so a request with
            // only streamName set yields an object with just the StreamName key.
            input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
            input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
        }
        return serializer.toByteArray()
}
