/*
 * Turns the HTTP reply to UpdateSignalingChannel into a response object, and hands any non-success
 * status to the error thrower before a response is built.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateSignalingChannelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSignalingChannelOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSignalingChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSignalingChannelResponse {
        if (!call.response.status.isSuccess()) throwUpdateSignalingChannelError(context, call, payload)

        // The success body is never read, and the response comes from an empty builder after
        // correctErrors runs on it.
        return UpdateSignalingChannelResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
