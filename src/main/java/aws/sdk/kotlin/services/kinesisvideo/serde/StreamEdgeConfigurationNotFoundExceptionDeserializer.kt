/*
 * Builds a StreamEdgeConfigurationNotFoundException from an error response, with its message taken
 * from the body's Message key.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.StreamEdgeConfigurationNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StreamEdgeConfigurationNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StreamEdgeConfigurationNotFoundException>, HttpDeserialize<StreamEdgeConfigurationNotFoundException> {
    /**
     * This works only from the bytes passed in and does not touch call.response, so any caller
     * already holding the body can use it.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StreamEdgeConfigurationNotFoundException {
        val builder = StreamEdgeConfigurationNotFoundException.Builder()
        // With no body the exception still builds, without a message.
        if (payload != null) {
            builder.message = deserializeExceptionMessage(payload)
        }
        // correctErrors is applied whether or not a message was found, and build follows it.
        builder.correctErrors()
        return builder.build()
    }

    // Reads the body once and hands it on.
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StreamEdgeConfigurationNotFoundException = deserialize(context, call, call.response.body.readAll())
}
