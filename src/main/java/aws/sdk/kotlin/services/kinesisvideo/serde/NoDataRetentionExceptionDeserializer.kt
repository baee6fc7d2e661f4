/*
 * Turns an HTTP error response into a NoDataRetentionException. The suspending deserialize reads
 * the whole response body and passes it to the non-streaming deserialize. That method fills a
 * builder from the JSON body through deserializeNoDataRetentionExceptionError and then builds the
 * exception.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.NoDataRetentionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NoDataRetentionExceptionDeserializer : HttpDeserializer.NonStreaming<NoDataRetentionException>, HttpDeserialize<NoDataRetentionException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoDataRetentionException {
        val builder = NoDataRetentionException.Builder()
        // A null payload skips parsing, so the exception is built without a message.
        if (payload != null) {
            deserializeNoDataRetentionExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

    // Reads the body once and hands it on.
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): NoDataRetentionException = deserialize(context, call, call.response.body.readAll())
}
