/*
 * Writes a LocalSizeConfig as a JSON object into a caller-supplied serializer, using the same key
 * names that deserializeLocalSizeConfigDocument reads back.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.LocalSizeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeLocalSizeConfigDocument(serializer: Serializer, input: LocalSizeConfig) {
    val MAXLOCALMEDIASIZEINMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxLocalMediaSizeInMB"))
    val STRATEGYONFULLSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StrategyOnFullSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXLOCALMEDIASIZEINMB_DESCRIPTOR)
        field(STRATEGYONFULLSIZE_DESCRIPTOR)
    }

    // A null property is omitted from the object rather than written as null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.maxLocalMediaSizeInMb?.let { field(MAXLOCALMEDIASIZEINMB_DESCRIPTOR, it) }
        // The enum is written as its value string, which is the form that fromValue accepts on the
        // reading side.
        input.strategyOnFullSize?.let { field(STRATEGYONFULLSIZE_DESCRIPTOR, it.value) }
    }.endStruct()
}
