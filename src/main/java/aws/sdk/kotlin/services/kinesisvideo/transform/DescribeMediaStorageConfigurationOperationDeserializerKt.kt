/*
 * Holds the two parsing paths for DescribeMediaStorageConfiguration. On a failed status,
 * throwDescribeMediaStorageConfigurationError reads the body once, finds the error code, maps it
 * to a typed exception and throws it with protocol metadata attached. On success,
 * deserializeDescribeMediaStorageConfigurationOperationBody walks the JSON object and fills the
 * response builder.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeMediaStorageConfigurationResponse
import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ClientLimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.InvalidArgumentExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeMediaStorageConfigurationDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeMediaStorageConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here; the wrapped response and copied call carry these same bytes to
    // whichever per-code deserializer is chosen below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        val e = KinesisVideoException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Codes are matched as exact strings; any other code, such as a misspelled or new one, falls
    // to the generic exception carrying the server's message.
    val e: KinesisVideoException = when (errorDetails.code) {
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KinesisVideoException(errorDetails.message)
    }
    // Metadata is attached to every exception from the code match before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
internal fun deserializeDescribeMediaStorageConfigurationOperationBody(builder: DescribeMediaStorageConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MEDIASTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MediaStorageConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(MEDIASTORAGECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the payload lists them; findNextFieldIndex returns
        // null once the object ends, which stops the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEDIASTORAGECONFIGURATION_DESCRIPTOR.index -> builder.mediaStorageConfiguration = deserializeMediaStorageConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
