/*
 * Reads a JSON object into a DeletionConfig. It takes an integer retention in hours and hands the
 * nested LocalSizeConfig object to its own document reader on the same deserializer.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DeletionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeletionConfigDocument(deserializer: Deserializer): DeletionConfig {
    val builder = DeletionConfig.Builder()
    val EDGERETENTIONINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EdgeRetentionInHours"))
    val LOCALSIZECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LocalSizeConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EDGERETENTIONINHOURS_DESCRIPTOR)
        field(LOCALSIZECONFIG_DESCRIPTOR)
    }
    // Unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a JSON number into an Int, so "EdgeRetentionInHours": 720
                // sets edgeRetentionInHours to 720.
                EDGERETENTIONINHOURS_DESCRIPTOR.index -> builder.edgeRetentionInHours = deserializeInt()
                // Passing the same deserializer lets the nested reader continue from the current
                // position inside the outer object.
                LOCALSIZECONFIG_DESCRIPTOR.index -> builder.localSizeConfig = deserializeLocalSizeConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
