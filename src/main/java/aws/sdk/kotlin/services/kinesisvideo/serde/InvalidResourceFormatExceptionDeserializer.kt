/*
 * Builds an InvalidResourceFormatException from an error body that has already been read. This
 * class offers only the payload-taking deserialize, with no suspending variant that reads the
 * response itself.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.InvalidResourceFormatException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidResourceFormatExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidResourceFormatException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidResourceFormatException {
        val builder = InvalidResourceFormatException.Builder()
        // With no body the exception still builds, without a message.
        if (payload != null) {
            // Any JSON object without a Message key gives an exception whose message is null.
            builder.message = deserializeExceptionMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
