/*
 * Turns the HTTP reply to UpdateStream into a response object. A non-success status goes to
 * throwUpdateStreamError, and a success builds an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateStreamOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStreamResponse {
        if (!call.response.status.isSuccess()) throwUpdateStreamError(context, call, payload)

        return UpdateStreamResponse.Builder().apply {
            correctErrors()
        }.build()
    }
}
