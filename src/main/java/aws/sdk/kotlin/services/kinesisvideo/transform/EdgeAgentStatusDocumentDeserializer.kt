/*
 * Reads a JSON object into an EdgeAgentStatus. Its only recognised key is LastRecorderStatus, a
 * nested object read by deserializeLastRecorderStatusDocument.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.EdgeAgentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEdgeAgentStatusDocument(deserializer: Deserializer): EdgeAgentStatus {
    val builder = EdgeAgentStatus.Builder()
    val LASTRECORDERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LastRecorderStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTRECORDERSTATUS_DESCRIPTOR)
    }
    // Unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is handed the same deserializer, so it reads the sub-object
                // where the outer loop stopped.
                LASTRECORDERSTATUS_DESCRIPTOR.index -> builder.lastRecorderStatus = deserializeLastRecorderStatusDocument(deserializer)
                // The loop ends when findNextFieldIndex returns null, meaning no keys remain, so
                // {} yields an EdgeAgentStatus with no lastRecorderStatus set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
