/*
 * Reads one ListEdgeAgentConfigurationsEdgeConfig JSON object into its model. Seven field
 * descriptors are registered in an object descriptor. The struct loop matches each key's index,
 * converts strings, timestamps and the SyncStatus enum, and hands the nested EdgeConfig object to
 * its own document reader on the same deserializer. When the keys run out, correctErrors runs and
 * build returns the result.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.ListEdgeAgentConfigurationsEdgeConfig
import aws.sdk.kotlin.services.kinesisvideo.model.SyncStatus
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeEdgeConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeListEdgeAgentConfigurationsEdgeConfigDocument(deserializer: Deserializer): ListEdgeAgentConfigurationsEdgeConfig {
    val builder = ListEdgeAgentConfigurationsEdgeConfig.Builder()
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val EDGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EdgeConfig"))
    val FAILEDSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailedStatusDetails"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val SYNCSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SyncStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(EDGECONFIG_DESCRIPTOR)
        field(FAILEDSTATUSDETAILS_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
        field(SYNCSTATUS_DESCRIPTOR)
    }
    // Unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                // The nested reader consumes the whole EdgeConfig object from the shared
                // deserializer, so this loop resumes at the key after it; unknown keys inside it
                // are skipped there.
                EDGECONFIG_DESCRIPTOR.index -> builder.edgeConfig = deserializeEdgeConfigDocument(deserializer)
                FAILEDSTATUSDETAILS_DESCRIPTOR.index -> builder.failedStatusDetails = deserializeString()
                // Integer and fractional numbers both work: the tests turn LastUpdatedTime 20 into
                // 20 s and CreationTime 10.5 into 10 s plus 500_000_000 ns.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                STREAMARN_DESCRIPTOR.index -> builder.streamArn = deserializeString()
                STREAMNAME_DESCRIPTOR.index -> builder.streamName = deserializeString()
                // An unknown string is kept as SdkUnknown with its text rather than failing, as
                // the tests show for SyncStatus with PAUSED.
                SYNCSTATUS_DESCRIPTOR.index -> builder.syncStatus = SyncStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build so that required members the JSON left out get placeholder values rather
    // than making build fail. On other models the tests see an empty string, or SdkUnknown("no
    // value provided") for enums.
    builder.correctErrors()
    return builder.build()
}
