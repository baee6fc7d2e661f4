/*
 * Writes a DeletionConfig back to JSON, using the same key names its document reader expects, and
 * hands the nested LocalSizeConfig to serializeLocalSizeConfigDocument.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DeletionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DeletionConfig as a JSON object; null members are left out.
 */
internal fun serializeDeletionConfigDocument(serializer: Serializer, input: DeletionConfig) {
    val EDGERETENTIONINHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EdgeRetentionInHours"))
    val LOCALSIZECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LocalSizeConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EDGERETENTIONINHOURS_DESCRIPTOR)
        field(LOCALSIZECONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so a retention of 0 is still written; edgeRetentionInHours = 0
        // with no localSizeConfig gives {"EdgeRetentionInHours":0}.
        input.edgeRetentionInHours?.let { field(EDGERETENTIONINHOURS_DESCRIPTOR, it) }
        // The function reference writes the nested object's body under this struct's
        // LocalSizeConfig key.
        input.localSizeConfig?.let { field(LOCALSIZECONFIG_DESCRIPTOR, it, ::serializeLocalSizeConfigDocument) }
    }
}
