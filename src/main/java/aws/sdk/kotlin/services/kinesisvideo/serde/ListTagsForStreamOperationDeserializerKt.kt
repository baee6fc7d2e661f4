/*
 * Turns a ListTagsForStream HTTP response into either a thrown exception or populated
 * response-builder fields. throwListTagsForStreamError reads the restJson1 error code and message
 * from the headers and payload, picks a typed exception by that code, attaches error metadata and
 * throws. deserializeListTagsForStreamOperationBody reads the NextToken string and the Tags map
 * from a successful JSON body into a caller-owned builder. The two functions share no state.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.model.ListTagsForStreamResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListTagsForStreamError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response and the call around the payload bytes already read, so the typed
    // deserializers and the metadata step below work from that same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic KinesisVideoException wraps the
    // cause and gets metadata with null error details, so no code-based dispatch happens.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = KinesisVideoException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Dispatches on the parsed error code, for example "ResourceNotFoundException" goes to its own
    // deserializer, while any unlisted or null code falls back to a generic exception carrying
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResourceFormatException" -> InvalidResourceFormatExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> KinesisVideoException(errorDetails.message)
    }

    // Metadata is attached after construction so that both typed and fallback exceptions carry the
    // wrapped response and the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on every call; fields may arrive in any order, and unknown fields are
 * skipped, so extra keys in the body do not fail parsing.
 */
internal fun deserializeListTagsForStreamOperationBody(builder: ListTagsForStreamResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // Each call builds a fresh map and replaces builder.tags rather than merging into
                // it.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val tags = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key = key()
                        // entries with a null value are skipped
                        val value = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }

                        // A repeated key overwrites the earlier value, so {"a":"1","a":"2"} yields
                        // a=2.
                        tags[key] = value
                    }
                    tags
                }

                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
