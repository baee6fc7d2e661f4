/*
 * Reads one LastRecorderStatus object from a JSON Deserializer and returns the built model. Each
 * call makes four field descriptors and registers them in an object descriptor. It then loops over
 * the object's keys, matches each key's index against the descriptors, and assigns the converted
 * value to a builder. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.LastRecorderStatus
import aws.sdk.kotlin.services.kinesisvideo.model.RecorderStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeLastRecorderStatusDocument(deserializer: Deserializer): LastRecorderStatus {
    val builder = LastRecorderStatus.Builder()
    val JOBSTATUSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobStatusDetails"))
    val LASTCOLLECTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastCollectedTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val RECORDERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RecorderStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBSTATUSDETAILS_DESCRIPTOR)
        field(LASTCOLLECTEDTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(RECORDERSTATUS_DESCRIPTOR)
    }
    // Unknown keys are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the next known key, an index that no branch matches for an
            // unknown key, or null once the object is exhausted.
            when (findNextFieldIndex()) {
                JOBSTATUSDETAILS_DESCRIPTOR.index -> builder.jobStatusDetails = deserializeString()
                // Timestamps are epoch seconds.
                LASTCOLLECTEDTIME_DESCRIPTOR.index -> builder.lastCollectedTime = Instant.fromEpochSeconds(deserializeString())
                // A fraction survives the conversion: the tests expect 1700000300.125 to come out
                // as 1700000300 s plus 125_000_000 ns.
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                // Matching is exact, so an unlisted string such as STARTING, or even lowercase
                // success, is kept as SdkUnknown with that text instead of failing the read.
                RECORDERSTATUS_DESCRIPTOR.index -> builder.recorderStatus = RecorderStatus.fromValue(deserializeString())
                // The label makes this leave the while loop and not only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
