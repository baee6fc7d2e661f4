/*
 * Holds the error and body decoding for the describe-signaling-channel reply. The error function
 * decodes the code and message and maps the four known codes to their own exception deserializers
 * over a response rebuilt from the payload. It then throws with service metadata attached. The
 * body function reads the top-level JSON object and passes ChannelInfo to its document
 * deserializer.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeSignalingChannelResponse
import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeSignalingChannelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here becomes a generic exception that keeps the original error as its cause
    // and has metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KinesisVideoException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        }
    }

    // An unmatched or absent code yields a generic exception built from the parsed message alone.
    val ex: KinesisVideoException = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KinesisVideoException(errorDetails.message)
    }

    // The return type Nothing means callers never continue past this function on any path.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeSignalingChannelOperationBody(builder: DescribeSignalingChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChannelInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELINFO_DESCRIPTOR)
    }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop stops when findNextFieldIndex returns null at the object's end. Any key
            // other than ChannelInfo is skipped with skipValue, so added fields in replies do not
            // break decoding.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    CHANNELINFO_DESCRIPTOR.index -> builder.channelInfo = deserializeChannelInfoDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
