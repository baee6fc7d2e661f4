/*
 * Writes a MediaSourceConfig as a JSON object with the keys MediaUriSecretArn and MediaUriType,
 * using the same names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.MediaSourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeMediaSourceConfigDocument(serializer: Serializer, input: MediaSourceConfig) {
    val MEDIAURISECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MediaUriSecretArn"))
    val MEDIAURITYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MediaUriType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEDIAURISECRETARN_DESCRIPTOR)
        field(MEDIAURITYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MEDIAURISECRETARN_DESCRIPTOR, input.mediaUriSecretArn)
        // The enum is written as its string value, and mediaUriType is read here with no null
        // check, so the model holds it as a non-null property.
        field(MEDIAURITYPE_DESCRIPTOR, input.mediaUriType.value)
    }
}
