/*
 * Deserializes a ListTagsForStream response. Error statuses go to the operation's error handler,
 * and successful ones fill a response builder from the body.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.ListTagsForStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTagsForStreamOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForStreamResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListTagsForStreamResponse {
        // The status is checked before the body is touched; only a success status skips the error
        // handler.
        if (!call.response.status.isSuccess()) {
            throwListTagsForStreamError(context, call, payload)
        }

        val builder = ListTagsForStreamResponse.Builder()
        // With no body the response is still built, with no members set by this method.
        if (payload != null) {
            deserializeListTagsForStreamOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
