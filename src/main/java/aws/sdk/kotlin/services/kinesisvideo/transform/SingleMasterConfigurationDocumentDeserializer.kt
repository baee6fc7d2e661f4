/*
 * Reads a SingleMasterConfiguration from a structured deserializer, filling a builder from the
 * single "MessageTtlSeconds" integer field and ignoring any other keys.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.SingleMasterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeSingleMasterConfigurationDocument(): SingleMasterConfiguration {
    val builder = SingleMasterConfiguration.Builder()
    val MESSAGETTLSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessageTtlSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETTLSECONDS_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks the object's fields in input order; findNextFieldIndex returns null once the
        // object ends, and unknown fields are skipped so extra keys do not stop parsing.
        while(true) {
            when (findNextFieldIndex()) {
                MESSAGETTLSECONDS_DESCRIPTOR.index -> builder.messageTtlSeconds = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // A document without MessageTtlSeconds leaves that builder field unset when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
