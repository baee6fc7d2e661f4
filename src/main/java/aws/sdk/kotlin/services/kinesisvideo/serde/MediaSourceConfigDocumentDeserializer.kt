/*
 * Reads one JSON object into a MediaSourceConfig: MediaUriSecretArn is copied as a string, while
 * MediaUriType is read as a string and turned into the MediaUriType enum through fromValue. Values
 * are gathered in a builder, which is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.MediaSourceConfig
import aws.sdk.kotlin.services.kinesisvideo.model.MediaUriType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMediaSourceConfigDocument(deserializer: Deserializer): MediaSourceConfig {
    val builder = MediaSourceConfig.Builder()
    val MEDIAURISECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MediaUriSecretArn"))
    // Declared with the enum kind, but on the wire the value is a plain string, as the read below
    // shows.
    val MEDIAURITYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MediaUriType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEDIAURISECRETARN_DESCRIPTOR)
        field(MEDIAURITYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and a key seen twice overwrites the earlier value in
            // the builder.
            when (findNextFieldIndex()) {
                MEDIAURISECRETARN_DESCRIPTOR.index -> builder.mediaUriSecretArn = deserializeString()
                MEDIAURITYPE_DESCRIPTOR.index -> builder.mediaUriType = MediaUriType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
