/*
 * Builds a VersionMismatchException from an HTTP error response. deserialize creates a builder
 * and, when a body is present, passes it to the private parser. The parser fills the message from
 * the JSON Message key in place, and deserialize then builds the exception.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.VersionMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class VersionMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<VersionMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): VersionMismatchException {
        val builder = VersionMismatchException.Builder()

        // With no payload, parsing is skipped and the exception is built with no message set.
        if (payload != null) {
            deserializeVersionMismatchExceptionError(builder, payload)
        }

        return builder.correctErrors().build()
    }
}

/**
 * The caller's builder is changed in place, so nothing is returned. The payload must hold a JSON
 * object for deserializeStruct to read.
 */
private fun deserializeVersionMismatchExceptionError(builder: VersionMismatchException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only Message is copied. Every other key is skipped, and a null index marks the end
            // of the object and ends the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
