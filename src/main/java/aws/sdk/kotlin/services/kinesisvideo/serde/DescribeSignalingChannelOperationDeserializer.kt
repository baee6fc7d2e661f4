/*
 * Turns the describe-signaling-channel HTTP reply into a DescribeSignalingChannelResponse, and
 * sends non-success statuses to an error path that always throws.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeSignalingChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSignalingChannelOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSignalingChannelResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeSignalingChannelResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeSignalingChannelError(context, call, payload)
        }

        val builder = DescribeSignalingChannelResponse.Builder()
        // With no payload the builder stays empty; correctErrors runs on the builder before build,
        // after any body fields have been set.
        if (payload != null) {
            deserializeDescribeSignalingChannelOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
