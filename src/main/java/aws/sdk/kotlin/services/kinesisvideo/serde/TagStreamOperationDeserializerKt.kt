/*
 * Turns a failed TagStream reply into a thrown exception by the same steps as the TagResource
 * error path, but with its own code table. That table adds InvalidResourceFormatException and
 * NotAuthorizedException and has no AccessDeniedException.
 */
@file:JvmName("TagStreamOperationDeserializerKt")

package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Putting the payload back into the response lets the code-specific deserializers and the
    // attached metadata read the body bytes through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = KinesisVideoException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Unlisted codes become a plain KinesisVideoException with the parsed message. Each branch's
    // result gets the response and parsed details attached before the throw.
    val ex = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceFormatException" -> InvalidResourceFormatExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TagsPerResourceExceededLimitException" -> TagsPerResourceExceededLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KinesisVideoException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
