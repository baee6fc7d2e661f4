/*
 * Turns the HTTP reply of the DescribeEdgeConfiguration call into a
 * DescribeEdgeConfigurationResponse, or throws a typed exception when the status is not a success.
 * The public deserializer checks the status first. On failure, control passes to the error helper,
 * which reads the body once, parses the restJson1 error code and picks an exception type. On
 * success, the body bytes go to the body helper, which walks the JSON object field by field and
 * fills a response builder that is then built.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeEdgeConfigurationResponse
import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.model.SyncStatus
import aws.sdk.kotlin.services.kinesisvideo.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ClientLimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.InvalidArgumentExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.StreamEdgeConfigurationNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeEdgeConfigDocument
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal class DescribeEdgeConfigurationOperationDeserializer : HttpDeserialize<DescribeEdgeConfigurationResponse> {
    /**
     * Only a success status reaches the builder, because the error helper returns Nothing and so
     * never comes back here.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeEdgeConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeEdgeConfigurationError(context, call)
        }

        val builder = DescribeEdgeConfigurationResponse.Builder()

        // A missing body leaves every member unset.
        response.body.readAll()?.let { deserializeDescribeEdgeConfigurationOperationBody(builder, it) }

        // Runs after every field has been read, so it sees the final builder state before build
        // produces the response.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Returns Nothing: every path ends in a throw, either for a payload that cannot be parsed or for
 * the mapped service error.
 */
private suspend fun throwDescribeEdgeConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here. The wrapped response and call carry these bytes, so the
    // per-type deserializers below and the error metadata can read the payload again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as a restJson1 error at all, a base KinesisVideoException is
    // thrown with the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw KinesisVideoException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the modeled error code to its exception type; unknown codes fall back to the service base exception
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "StreamEdgeConfigurationNotFoundException" -> StreamEdgeConfigurationNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KinesisVideoException(errorDetails.message)
    }

    // Attaches the response and the parsed details to whichever exception was chosen, including
    // the fallback, before throwing it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The field descriptors are built anew on each call. Their order in OBJ_DESCRIPTOR sets the index
 * values matched in the loop below.
 */
private fun deserializeDescribeEdgeConfigurationOperationBody(builder: DescribeEdgeConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val EDGEAGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EdgeAgentStatus"))
    val EDGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EdgeConfig"))
    val FAILEDSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailedStatusDetails"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val SYNCSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(EDGEAGENTSTATUS_DESCRIPTOR)
        field(EDGECONFIG_DESCRIPTOR)
        field(FAILEDSTATUSDETAILS_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
        field(SYNCSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known key. For example, the body
            // {"StreamName":"cam","Extra":1} sets streamName to "cam", skips the Extra value, and
            // then yields null, which ends the loop.
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                // Nested objects are handed to their own readers along with the same deserializer,
                // so the read position stays shared with this loop.
                EDGEAGENTSTATUS_DESCRIPTOR.index -> builder.edgeAgentStatus = deserializeEdgeAgentStatusDocument(deserializer)
                EDGECONFIG_DESCRIPTOR.index -> builder.edgeConfig = deserializeEdgeConfigDocument(deserializer)
                FAILEDSTATUSDETAILS_DESCRIPTOR.index -> builder.failedStatusDetails = deserializeString()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                STREAMARN_DESCRIPTOR.index -> builder.streamArn = deserializeString()
                STREAMNAME_DESCRIPTOR.index -> builder.streamName = deserializeString()
                SYNCSTATUS_DESCRIPTOR.index -> builder.syncStatus = deserializeString().let { SyncStatus.fromValue(it) }
                // null means the object has no more fields. Unknown keys fall to the else branch,
                // whose value is skipped so parsing can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
