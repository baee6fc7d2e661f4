/*
 * Turns the TagStream HTTP reply into a TagStreamResponse. A non-success status goes to
 * throwTagStreamError, which always throws, so the empty response is built only after a successful
 * status.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.TagStreamResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagStreamOperationDeserializer : HttpDeserializer.NonStreaming<TagStreamResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagStreamResponse {
        if (!call.response.status.isSuccess()) throwTagStreamError(context, call, payload)

        val builder = TagStreamResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
