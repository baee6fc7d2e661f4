/*
 * Turns the HTTP response of the StartEdgeConfigurationUpdate operation into a response object or
 * a thrown exception. deserialize checks the status first: on failure it hands off to
 * throwStartEdgeConfigurationUpdateError, which reads the body, matches the restJson error code to
 * a typed exception and throws it. On success the body bytes go to
 * deserializeStartEdgeConfigurationUpdateOperationBody, which fills a builder key by key before
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.model.StartEdgeConfigurationUpdateResponse
import aws.sdk.kotlin.services.kinesisvideo.model.SyncStatus
import aws.sdk.kotlin.services.kinesisvideo.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ClientLimitExceededExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.InvalidArgumentExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.NoDataRetentionExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceInUseExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeEdgeConfigDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

/**
 * Holds no state, so one instance can serve any number of calls.
 */
internal class StartEdgeConfigurationUpdateOperationDeserializer : HttpDeserialize<StartEdgeConfigurationUpdateResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): StartEdgeConfigurationUpdateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The throw helper returns Nothing, so the code below runs only for successful
            // statuses.
            throwStartEdgeConfigurationUpdateError(context, call)
        }

        val builder = StartEdgeConfigurationUpdateResponse.Builder()

        // A null body leaves every field unset, so the response is built from an empty builder.
        response.body.readAll()?.let { deserializeStartEdgeConfigurationUpdateOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Parses a JSON object payload and writes each recognized key into the builder; keys absent from
 * the payload leave their builder fields as they were.
 */
internal fun deserializeStartEdgeConfigurationUpdateOperationBody(builder : StartEdgeConfigurationUpdateResponse.Builder, payload: ByteArray) {
      val deserializer = JsonDeserializer(payload)
      val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
      val EDGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EdgeConfig"))
      val FAILEDSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailedStatusDetails"))
      val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
      val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
      val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
      val SYNCSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncStatus"))
      val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
          field(CREATIONTIME_DESCRIPTOR)
          field(EDGECONFIG_DESCRIPTOR)
          field(FAILEDSTATUSDETAILS_DESCRIPTOR)
          field(LASTUPDATEDTIME_DESCRIPTOR)
          field(STREAMARN_DESCRIPTOR)
          field(STREAMNAME_DESCRIPTOR)
          field(SYNCSTATUS_DESCRIPTOR)
      }
      deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
          // The label makes the break in the null branch leave the while loop; null means the
          // object has no more fields.
          loop@while (true) {
              when (findNextFieldIndex()) {
                  // Timestamps arrive as strings of epoch seconds, so "12.5" becomes an Instant
                  // 12.5 seconds after the epoch.
                  CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString()) 
                  // The nested EdgeConfig object is read by its own document deserializer from the
                  // same deserializer, so the cursor continues past it.
                  EDGECONFIG_DESCRIPTOR.index -> builder.edgeConfig = deserializeEdgeConfigDocument(deserializer) 
                  FAILEDSTATUSDETAILS_DESCRIPTOR.index -> builder.failedStatusDetails = deserializeString() 
                  LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString()) 
                  STREAMARN_DESCRIPTOR.index -> builder.streamArn = deserializeString() 
                  STREAMNAME_DESCRIPTOR.index -> builder.streamName = deserializeString() 
                  SYNCSTATUS_DESCRIPTOR.index -> builder.syncStatus = SyncStatus.fromValue(deserializeString()) 
                  null -> break@loop
                  else -> skipValue()
              }
          }
      }
}

/**
 * Always throws: reads the error body once, wraps the bytes back into the response so the typed
 * exception deserializers can read them again, and picks the exception class by error code.
 */
internal suspend fun throwStartEdgeConfigurationUpdateError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()

    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that is not a parseable restJson error yields a generic service exception
        // carrying the cause and response metadata but no error details.
        throw KinesisVideoException("Failed to parse response as 'restJson1' error", ex).also { e ->
            e.setAseErrorMetadata(wrappedResponse, null) 
        }
    }
    // Unrecognized codes fall back to a generic KinesisVideoException with the parsed message.
    val err = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ClientLimitExceededException" -> ClientLimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidArgumentException" -> InvalidArgumentExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall)
        "NoDataRetentionException" -> NoDataRetentionExceptionDeserializer().deserialize(context, wrappedCall)
        else -> KinesisVideoException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen before it is thrown.
    throw err.apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
