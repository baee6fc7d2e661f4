/*
 * Writes a SingleMasterChannelEndpointConfiguration into a structured serializer as an object with
 * a "Protocols" list and a "Role" enum, building the field descriptors on each call and emitting
 * only the fields that are set.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.SingleMasterChannelEndpointConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeSingleMasterChannelEndpointConfigurationDocument(input: SingleMasterChannelEndpointConfiguration) {
    val PROTOCOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Protocols"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLS_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // A null protocol list writes no key at all, while an empty list still writes an empty
        // array.
        if (input.protocols != null) {
            listField(PROTOCOLS_DESCRIPTOR) {
                for (protocol in input.protocols) {
                    serializeString(protocol.value)
                }
            }
        }
        // Enum values go out as their wire string taken from value.
        input.role?.let { field(ROLE_DESCRIPTOR, it.value) }
    }
}
