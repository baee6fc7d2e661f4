/*
 * Builds a TagsPerResourceExceededLimitException from an error body the caller has already read;
 * only the payload-taking deserialize is provided.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.TagsPerResourceExceededLimitException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagsPerResourceExceededLimitExceptionDeserializer : HttpDeserializer.NonStreaming<TagsPerResourceExceededLimitException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagsPerResourceExceededLimitException {
        val builder = TagsPerResourceExceededLimitException.Builder()
        // With no body the exception still builds, without a message.
        if (payload != null) {
            // For {"Message":"too many"} the message becomes "too many"; without that key it stays
            // null.
            builder.message = deserializeExceptionMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
