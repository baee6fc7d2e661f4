/*
 * Converts a failed update-media-storage-configuration response into a thrown
 * KinesisVideoException. It reads the body once and wraps the response around those bytes. It then
 * parses the restJson1 error code and message, and chooses a specific exception deserializer by
 * that code. Error metadata is attached to the exception before it is thrown.
 */
@file:JvmName("UpdateMediaStorageConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ClientLimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.InvalidArgumentExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.NoDataRetentionExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceInUseExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateMediaStorageConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here, and withPayload rebuilds the response from those bytes, so
    // each deserializer below can read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If parsing fails, a generic exception is thrown with the parse failure as its cause, and its
    // metadata has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KinesisVideoException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }

    // The code is matched as an exact string; for example, "ResourceInUseException" selects
    // ResourceInUseExceptionDeserializer. An unknown code falls to a generic exception that
    // carries the parsed message.
    val ex: KinesisVideoException = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall)
        "NoDataRetentionException" -> NoDataRetentionExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KinesisVideoException(errorDetails.message)
    }

    // Every branch, including the generic fallback, gets the wrapped response and the parsed
    // details as metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
