/*
 * Serializes the request's three optional members into a single JSON object and returns its bytes.
 * Each descriptor names one JSON key, and only members that are not null are written.
 */
@file:JvmName("ListEdgeAgentConfigurationsOperationSerializerKt")

package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.ListEdgeAgentConfigurationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListEdgeAgentConfigurationsOperationBody(context: ExecutionContext, input: ListEdgeAgentConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()

    val HUBDEVICEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HubDeviceArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HUBDEVICEARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Null members are left out rather than written as null. For example, maxResults = 10 with the
    // other two unset gives an object holding only MaxResults with value 10, and all three unset
    // gives an empty object.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.hubDeviceArn?.let { field(HUBDEVICEARN_DESCRIPTOR, it) }
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        }
        .endStruct()
    return serializer.toByteArray()
}
