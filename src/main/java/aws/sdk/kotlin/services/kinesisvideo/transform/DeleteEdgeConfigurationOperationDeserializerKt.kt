/*
 * Converts a failed DeleteEdgeConfiguration reply into a thrown exception. The body is read once,
 * and the restJson1 error parser finds its error code. That code picks a typed exception
 * deserializer, and whatever exception results gets the response and error details attached before
 * it is thrown.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ClientLimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.InvalidArgumentExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.StreamEdgeConfigurationNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteEdgeConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is read up front so that both the error parser and the chosen typed
    // deserializer work from the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body can't be parsed as an error, a generic exception is thrown with the parse
        // failure as its cause and no error details.
        throw KinesisVideoException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Unrecognised codes fall back to a generic exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "StreamEdgeConfigurationNotFoundException" -> StreamEdgeConfigurationNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KinesisVideoException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
