/*
 * Turns one JSON object into a ChannelInfo by walking its keys with a descriptor-driven loop and
 * filling a builder. Three string members are read directly. The nested SingleMasterConfiguration
 * object is handed to a reader from the transform package that uses this same deserializer.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.ChannelInfo
import aws.sdk.kotlin.services.kinesisvideo.transform.deserializeSingleMasterConfigurationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChannelInfoDocument(deserializer: Deserializer): ChannelInfo {
    val builder = ChannelInfo.Builder()
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelARN"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelName"))
    val SINGLEMASTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SingleMasterConfiguration"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    // The descriptor lists the four known keys. findNextFieldIndex reports a matching field's
    // index, or null once the object has no keys left.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(SINGLEMASTERCONFIGURATION_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // Unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                // The nested reader gets the same deserializer the loop reads from, so the
                // sub-object is read in place, between keys of the outer object.
                SINGLEMASTERCONFIGURATION_DESCRIPTOR.index -> builder.singleMasterConfiguration = deserializer.deserializeSingleMasterConfigurationDocument()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
