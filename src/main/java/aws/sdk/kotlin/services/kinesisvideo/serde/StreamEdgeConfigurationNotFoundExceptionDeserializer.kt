package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.StreamEdgeConfigurationNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class StreamEdgeConfigurationNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<StreamEdgeConfigurationNotFoundException>, HttpDeserialize<StreamEdgeConfigurationNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StreamEdgeConfigurationNotFoundException {
        val builder = StreamEdgeConfigurationNotFoundException.Builder()
        // With no body the exception still builds, without a message.
        if (payload != null) {
            deserializeStreamEdgeConfigurationNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }

    // Reads the body once and hands it on.
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StreamEdgeConfigurationNotFoundException = deserialize(context, call, call.response.body.readAll())
}

/**
 * Only "Message" is read from the error body; other keys are skipped.
 */
private fun deserializeStreamEdgeConfigurationNotFoundExceptionError(builder: StreamEdgeConfigurationNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
