/*
 * Turns a failed UpdateStream response into a thrown exception. The error code is parsed from the
 * headers and payload and matched against six known exception names. The chosen exception then
 * gets error metadata from a response rewrapped with the payload.
 */
@file:JvmName("UpdateStreamOperationDeserializerKt")

package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a failed UpdateStream response to a typed exception and always throws.
 */
internal fun throwUpdateStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload for the error deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, the thrown exception is the generic service type,
        // with the parse error as its cause and no error details in its metadata.
        val err = KinesisVideoException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Unlike the GetDataEndpoint handler, this one also recognises ResourceInUseException and
    // VersionMismatchException. Any other code, such as "InvalidResourceFormatException", gives a
    // plain KinesisVideoException.
    val ex = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "VersionMismatchException" -> VersionMismatchExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KinesisVideoException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
