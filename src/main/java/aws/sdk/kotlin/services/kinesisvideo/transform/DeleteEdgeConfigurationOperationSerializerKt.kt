/*
 * Builds the JSON request body for DeleteEdgeConfiguration from its stream ARN and stream name,
 * both optional strings.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DeleteEdgeConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the request as a JSON object; null members are left out.
 */
internal fun serializeDeleteEdgeConfigurationOperationBody(context: ExecutionContext, input: DeleteEdgeConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    // The descriptor names the keys; which of them appear depends only on which members below are
    // non-null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
    }
    // With both members set the body is {"StreamARN":...,"StreamName":...}; with neither it is an
    // empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
    }
    // toByteArray is called after the struct block returns, once the object is closed.
    return serializer.toByteArray()
}
