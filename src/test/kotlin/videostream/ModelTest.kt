// Job 17: the model values, built, copied and compared as callers do.
package videostream

import aws.sdk.kotlin.services.kinesisvideo.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ModelTest {
    @Test
    fun `job 17 RecorderConfig nested builders build the media source and schedule, copy keeps the rest`() {
        // The nested blocks build a MediaSourceConfig and a ScheduleConfig and assign them to the
        // outer builder in one expression.
        val config = RecorderConfig {
            mediaSourceConfig { mediaUriSecretArn = "arn:secret"; mediaUriType = MediaUriType.RtspUri }
            scheduleConfig { scheduleExpression = "0 0 * * *"; durationInSeconds = 3600 }
        }
        assertEquals("arn:secret", config.mediaSourceConfig!!.mediaUriSecretArn)
        assertEquals(MediaUriType.RtspUri, config.mediaSourceConfig!!.mediaUriType)
        assertEquals("0 0 * * *", config.scheduleConfig!!.scheduleExpression)
        assertEquals(3600, config.scheduleConfig!!.durationInSeconds)

        // copy with no block gives a value equal to the original, so equality compares members,
        // not identity.
        assertEquals(config, config.copy())
        val withoutSchedule = config.copy { scheduleConfig = null }
        assertNull(withoutSchedule.scheduleConfig)
        // assertSame shows that copy carries untouched members over by reference instead of
        // rebuilding them.
        assertSame(config.mediaSourceConfig, withoutSchedule.mediaSourceConfig)
        assertNotEquals(config, withoutSchedule)
    }

    @Test
    fun `job 17 RecorderStatus fromValue maps every wire value and keeps an unknown one`() {
        // Each known value round-trips to the very same object through its wire string.
        for (status in RecorderStatus.values()) assertSame(status, RecorderStatus.fromValue(status.value))
        assertEquals(listOf("SUCCESS", "SYSTEM_ERROR", "USER_ERROR"), RecorderStatus.values().map { it.value })
        assertEquals(RecorderStatus.SdkUnknown("PAUSED"), RecorderStatus.fromValue("PAUSED"))
        // Matching is case-sensitive: lowercase success is not mapped to Success but kept as
        // unknown text.
        assertEquals(RecorderStatus.SdkUnknown("success"), RecorderStatus.fromValue("success"))
    }

    @Test
    fun `job 17 LastRecorderStatus compares all members and copy changes only what the block sets`() {
        val status = LastRecorderStatus {
            jobStatusDetails = "recording"
            // The 250_000_000 nanoseconds take part in equality along with the seconds.
            lastCollectedTime = at(100, 250_000_000)
            lastUpdatedTime = at(200)
            recorderStatus = RecorderStatus.Success
        }
        assertEquals(status, status.copy())
        // Equal values must hash alike, or they would misbehave as map keys.
        assertEquals(status.hashCode(), status.copy().hashCode())
        val failed = status.copy { recorderStatus = RecorderStatus.SystemError }
        assertNotEquals(status, failed)
        assertEquals(status.lastCollectedTime, failed.lastCollectedTime)
        // A one-second change of lastUpdatedTime, from 200 to 201, already breaks equality.
        assertNotEquals(status, status.copy { lastUpdatedTime = at(201) })
    }

    @Test
    fun `job 17 InvalidArgumentException compares by class and message and copies`() {
        val e = InvalidArgumentException { message = "bad value" }
        // Two separately built exceptions with the same message are equal.
        assertEquals(InvalidArgumentException { message = "bad value" }, e)
        assertEquals(e.hashCode(), e.copy().hashCode())
        assertEquals("other", e.copy { message = "other" }.message)
        assertNotEquals(e, e.copy { message = "other" })
        // The same message with another exception class is not equal, so the class is part of
        // equality.
        assertFalse(e.equals(InvalidResourceFormatException { message = "bad value" }))
    }

    @Test
    fun `job 17 NotificationDestinationConfig requires its uri`() {
        // The missing required uri is rejected at build; copy builds again, so clearing uri there
        // throws the same way.
        assertThrows(IllegalArgumentException::class.java) { NotificationDestinationConfig { } }
        val config = NotificationDestinationConfig { uri = "https://hook.example/in" }
        assertThrows(IllegalArgumentException::class.java) { config.copy { uri = null } }
    }

    @Test
    fun `job 17 every modeled exception is a client error of the service`() {
        // Both building styles, Builder().build() and the block form, are covered, and each item
        // must still report a Client error type.
        val exceptions: List<KinesisVideoException> = listOf(
            AccessDeniedException.Builder().build(),
            ClientLimitExceededException.Builder().build(),
            InvalidArgumentException { },
            InvalidDeviceException { },
            InvalidResourceFormatException { },
            NoDataRetentionException.Builder().build(),
            NotAuthorizedException.Builder().build(),
            ResourceInUseException.Builder().build(),
            ResourceNotFoundException.Builder().build(),
            StreamEdgeConfigurationNotFoundException.Builder().build(),
            TagsPerResourceExceededLimitException.Builder().build(),
            VersionMismatchException.Builder().build(),
        )
        for (e in exceptions) {
            // The class name is the failure message, so a failing item names itself.
            assertEquals(ServiceException.ErrorType.Client, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType], e::class.simpleName)
        }
    }
}
