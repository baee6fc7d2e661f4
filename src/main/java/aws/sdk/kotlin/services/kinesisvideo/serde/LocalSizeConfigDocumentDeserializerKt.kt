/*
 * Reads a LocalSizeConfig object from a caller-supplied deserializer, taking MaxLocalMediaSizeInMB
 * as an integer and StrategyOnFullSize as a string mapped to its enum, then builds the model. The
 * key names match those used by serializeLocalSizeConfigDocument.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.LocalSizeConfig
import aws.sdk.kotlin.services.kinesisvideo.model.StrategyOnFullSize
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLocalSizeConfigDocument(deserializer: Deserializer): LocalSizeConfig {
    val builder = LocalSizeConfig.Builder()
    val MAXLOCALMEDIASIZEINMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxLocalMediaSizeInMB"))
    val STRATEGYONFULLSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StrategyOnFullSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXLOCALMEDIASIZEINMB_DESCRIPTOR)
        field(STRATEGYONFULLSIZE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MAXLOCALMEDIASIZEINMB_DESCRIPTOR.index -> builder.maxLocalMediaSizeInMb = deserializeInt()
                // The wire form is a plain string, and StrategyOnFullSize.fromValue maps it to the
                // enum type.
                STRATEGYONFULLSIZE_DESCRIPTOR.index -> builder.strategyOnFullSize = deserializeString().let { StrategyOnFullSize.fromValue(it) }
                // Reading stops when no fields remain; any unrecognized key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs after every field has been read and before build is called.
        builder.correctErrors()
    }
    return builder.build()
}
