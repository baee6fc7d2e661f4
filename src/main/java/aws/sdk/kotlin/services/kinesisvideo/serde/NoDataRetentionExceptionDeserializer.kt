package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.NoDataRetentionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NoDataRetentionExceptionDeserializer : HttpDeserializer.NonStreaming<NoDataRetentionException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoDataRetentionException {
        // The response is read but unused; only the body carries the error fields.
        call.response
        val builder = NoDataRetentionException.Builder()
        // With no body the exception still builds, just without a message.
        if (payload != null) {
            deserializeNoDataRetentionExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
