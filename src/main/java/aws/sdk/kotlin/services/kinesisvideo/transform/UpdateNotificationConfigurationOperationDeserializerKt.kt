/*
 * Turns a failed notification configuration update reply into a thrown exception. The body is read
 * once and rebuilt into a copied call so that the error-specific deserializers can read it again.
 * The error code decoded from the headers and payload selects the exception type. Every path ends
 * in a throw, matching the Nothing return type.
 */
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

internal suspend fun throwUpdateNotificationConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here before parsing and before any
    // deserializer below sees it.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Deserializers get this copy, whose response carries the buffered payload instead of the
    // drained stream.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = KinesisVideoException("Failed to parse response as 'restJson1' error", ex)
        // No error details are available here, so metadata is attached from the raw response
        // alone.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched exactly; a code outside these six falls to the generic exception that
    // holds only the parsed message.
    val ex = when (errorDetails.code) {
        
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        "NoDataRetentionException" -> NoDataRetentionExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        
        
        
        else -> KinesisVideoException(errorDetails.message)
    }
    // Metadata is attached to every mapped exception, including the generic fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
