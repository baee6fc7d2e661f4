/*
 * Writes a SingleMasterConfiguration as a one-field object, the counterpart of the document
 * deserializer, with "MessageTtlSeconds" as an integer under the same JSON name.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.SingleMasterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeSingleMasterConfigurationDocument(input: SingleMasterConfiguration) {
    val MESSAGETTLSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessageTtlSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETTLSECONDS_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null TTL omits the key, so an empty object is written; zero is non-null and is written
        // as 0.
        input.messageTtlSeconds?.let { field(MESSAGETTLSECONDS_DESCRIPTOR, it) }
    }
}
