/*
 * Turns the HTTP reply to the list-edge-agent-configurations call into either a response object or
 * a thrown exception. A non-success status sends control to the error function. That function
 * reads the body once and rewraps it, parses the restJson1 error code, and hands the rewrapped
 * call to a matching exception deserializer. A success body instead fills a response builder. The
 * body function walks the top-level JSON object by descriptor index, collects EdgeConfigs element
 * by element and reads NextToken.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.model.ListEdgeAgentConfigurationsEdgeConfig
import aws.sdk.kotlin.services.kinesisvideo.model.ListEdgeAgentConfigurationsResponse
import aws.sdk.kotlin.services.kinesisvideo.serde.ClientLimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.InvalidArgumentExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.NotAuthorizedExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListEdgeAgentConfigurationsOperationDeserializer : HttpDeserialize<ListEdgeAgentConfigurationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListEdgeAgentConfigurationsResponse {
        val response = call.response
        // The error function's return type is Nothing, so control never comes back from it; the
        // builder code below only ever sees success replies.
        if (!response.status.isSuccess()) {
            throwListEdgeAgentConfigurationsError(context, call)
        }

        val builder = ListEdgeAgentConfigurationsResponse.Builder()

        // A missing body leaves every member unset.
        response.body.readAll()?.let { deserializeListEdgeAgentConfigurationsOperationBody(builder, it) }

        // Runs on every success path, including when no body was present, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwListEdgeAgentConfigurationsError(context: ExecutionContext, call: HttpCall): Nothing {
    // Wrap the already-read payload so the error deserializers can read it again
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as a restJson1 error, the parse failure becomes the cause of
    // a generic KinesisVideoException, which gets metadata with no error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = KinesisVideoException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedResponse, null)
        throw baseEx
    }

    // The parsed code picks the typed exception; for example code "NotAuthorizedException" is
    // decoded from wrappedCall by its own deserializer, while any code not listed yields a generic
    // KinesisVideoException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "NotAuthorizedException" -> NotAuthorizedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KinesisVideoException(errorDetails.message)
    }
    // Reached for both typed and generic exceptions, so each gets metadata from the rewrapped
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListEdgeAgentConfigurationsOperationBody(builder: ListEdgeAgentConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on each call; the object descriptor gives them the indexes that
    // findNextFieldIndex returns below.
    val EDGECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EdgeConfigs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EDGECONFIGS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next known key, or null at the end of the object; keys with
            // no descriptor go to skipValue, so extra fields in the reply are ignored.
            when (findNextFieldIndex()) {
                EDGECONFIGS_DESCRIPTOR.index -> {
                    val edgeConfigs = mutableListOf<ListEdgeAgentConfigurationsEdgeConfig>()
                    deserializer.deserializeList(EDGECONFIGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array elements are consumed and dropped, so an array of
                            // [configA, null, configB] yields a two-item list.
                            if (nextHasValue()) {
                                edgeConfigs.add(deserializeListEdgeAgentConfigurationsEdgeConfigDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // Set only after the whole array is read; if the key appears twice, the later
                    // array replaces the earlier one.
                    builder.edgeConfigs = edgeConfigs
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
