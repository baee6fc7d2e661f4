// The rules and error paths under the jobs: skipped members, dropped nulls, unknown enum values,
// defaults for missing required members, where the error code comes from, unknown codes, non-JSON errors.
package videostream

import aws.sdk.kotlin.services.kinesisvideo.model.*
import aws.sdk.kotlin.services.kinesisvideo.serde.*
import aws.sdk.kotlin.services.kinesisvideo.transform.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class RulesTest {
    @Test
    fun `unknown members are skipped at every level, nested objects and arrays included`() {
        // Unknown keys sit at the top level and inside EdgeConfig, DeletionConfig, EdgeAgentStatus
        // and LastRecorderStatus. Their values are objects, nested arrays, null, a boolean and a
        // float, and the readers must consume each whole value to stay in step for the known keys
        // around them.
        val response = DescribeEdgeConfigurationOperationDeserializer().decode(
            200,
            """{"Future":{"a":[1,{"b":null}],"c":"x"},"StreamName":"cam-1",
               "EdgeConfig":{"Extra":[{"x":1},[2,[3]]],"HubDeviceArn":"arn:hub",
                 "DeletionConfig":{"New":true,"LocalSizeConfig":{"Unit":"MB","MaxLocalMediaSizeInMB":64},"EdgeRetentionInHours":5}},
               "EdgeAgentStatus":{"Other":{},"LastRecorderStatus":{"Extra":1.5,"JobStatusDetails":"ok"}},
               "Trailing":[]}""",
        )
        assertEquals("cam-1", response.streamName)
        val edge = response.edgeConfig!!
        assertEquals("arn:hub", edge.hubDeviceArn)
        // EdgeRetentionInHours follows both the unknown New and the nested LocalSizeConfig, so
        // reading 5 here shows the reader kept its place.
        assertEquals(5, edge.deletionConfig!!.edgeRetentionInHours)
        assertEquals(64, edge.deletionConfig!!.localSizeConfig!!.maxLocalMediaSizeInMb)
        // The float 1.5 under Extra is skipped before JobStatusDetails is read.
        assertEquals("ok", response.edgeAgentStatus!!.lastRecorderStatus!!.jobStatusDetails)
    }

    @Test
    fun `null list elements and null map values are dropped`() {
        // Four array entries, two of them null, yield two configs in their original order.
        val list = ListEdgeAgentConfigurationsOperationDeserializer().decode(
            200,
            """{"EdgeConfigs":[null,{"StreamName":"cam-1"},null,{"StreamName":"cam-2"}]}""",
        )
        assertEquals(listOf("cam-1", "cam-2"), list.edgeConfigs!!.map { it.streamName })

        // The key b, whose value is null, is left out of the map entirely rather than kept with a
        // null value.
        val tags = ListTagsForStreamOperationDeserializer().decode(200, """{"Tags":{"a":"1","b":null,"c":"3"}}""")
        assertEquals(mapOf("a" to "1", "c" to "3"), tags.tags)
    }

    @Test
    fun `an unknown enum string is kept as SdkUnknown`() {
        // Unknown enum text at four depths, from the top-level SyncStatus down to
        // LastRecorderStatus, must each survive as SdkUnknown.
        val edge = DescribeEdgeConfigurationOperationDeserializer().decode(
            200,
            """{"SyncStatus":"PAUSED","EdgeConfig":{"HubDeviceArn":"h",
               "RecorderConfig":{"MediaSourceConfig":{"MediaUriSecretArn":"s","MediaUriType":"HLS_URI"}},
               "DeletionConfig":{"LocalSizeConfig":{"StrategyOnFullSize":"COMPRESS"}}},
               "EdgeAgentStatus":{"LastRecorderStatus":{"RecorderStatus":"STARTING"}}}""",
        )
        assertEquals(SyncStatus.SdkUnknown("PAUSED"), edge.syncStatus)
        assertEquals(MediaUriType.SdkUnknown("HLS_URI"), edge.edgeConfig!!.recorderConfig!!.mediaSourceConfig!!.mediaUriType)
        assertEquals(StrategyOnFullSize.SdkUnknown("COMPRESS"), edge.edgeConfig!!.deletionConfig!!.localSizeConfig!!.strategyOnFullSize)
        assertEquals(RecorderStatus.SdkUnknown("STARTING"), edge.edgeAgentStatus!!.lastRecorderStatus!!.recorderStatus)

        // The status enums of the storage and notification configurations keep unknown text the
        // same way.
        val storage = DescribeMediaStorageConfigurationOperationDeserializer().decode(200, """{"MediaStorageConfiguration":{"Status":"PARTIAL"}}""")
        assertEquals(MediaStorageConfigurationStatus.SdkUnknown("PARTIAL"), storage.mediaStorageConfiguration!!.status)
        val notification = DescribeNotificationConfigurationOperationDeserializer().decode(200, """{"NotificationConfiguration":{"Status":"PENDING"}}""")
        assertEquals(ConfigurationStatus.SdkUnknown("PENDING"), notification.notificationConfiguration!!.status)
    }

    @Test
    fun `a required member missing from a response is filled by correctErrors`() {
        // HubDeviceArn, MediaUriSecretArn and MediaUriType are all missing here.
        val edge = DescribeEdgeConfigurationOperationDeserializer().decode(
            200,
            """{"EdgeConfig":{"RecorderConfig":{"MediaSourceConfig":{}}}}""",
        ).edgeConfig!!
        // A missing required string becomes the empty string.
        assertEquals("", edge.hubDeviceArn)
        assertEquals("", edge.recorderConfig!!.mediaSourceConfig!!.mediaUriSecretArn)
        // A missing required enum becomes SdkUnknown with the text no value provided.
        assertEquals(MediaUriType.SdkUnknown("no value provided"), edge.recorderConfig!!.mediaSourceConfig!!.mediaUriType)

        val storage = DescribeMediaStorageConfigurationOperationDeserializer().decode(200, """{"MediaStorageConfiguration":{}}""")
        assertEquals(MediaStorageConfigurationStatus.SdkUnknown("no value provided"), storage.mediaStorageConfiguration!!.status)
        val notification = DescribeNotificationConfigurationOperationDeserializer().decode(
            200,
            """{"NotificationConfiguration":{"DestinationConfig":{}}}""",
        )
        // NotificationDestinationConfig rejects a missing uri at build, as ModelTest shows, yet
        // this decodes because the placeholder is set before build.
        assertEquals("", notification.notificationConfiguration!!.destinationConfig!!.uri)
    }

    @Test
    fun `the error type header gives the error code, its suffix dropped, ahead of the body __type`() {
        // The body's __type names a different exception, yet the header wins. Its text from the
        // colon onward is dropped, leaving InvalidArgumentException.
        assertServiceError<InvalidArgumentException>("InvalidArgumentException", "bad uri") {
            UpdateNotificationConfigurationOperationDeserializer().decode(
                400,
                """{"__type":"ResourceNotFoundException","Message":"bad uri"}""",
                errorType("InvalidArgumentException:http://internal.example/docs/"),
            )
        }
    }

    @Test
    fun `without the header the body __type gives the error code, its namespace prefix dropped`() {
        assertServiceError<ResourceNotFoundException>("ResourceNotFoundException", "no such channel") {
            // The namespace up to and including # is stripped from __type, leaving the bare code.
            DescribeSignalingChannelOperationDeserializer().decode(
                404,
                """{"__type":"videostream.v1#ResourceNotFoundException","Message":"no such channel"}""",
            )
        }
    }

    @Test
    fun `an unknown error code gives the plain service exception with the service message`() {
        // One unknown code arrives by header through a transform class and the other by body
        // __type through a serde class; both must fall back to the base exception.
        val transform = assertThrows(KinesisVideoException::class.java) {
            DeleteEdgeConfigurationOperationDeserializer().decode(409, """{"message":"something new"}""", errorType("BrandNewException"))
        }
        val serde = assertThrows(KinesisVideoException::class.java) {
            TagStreamOperationDeserializer().decode(409, """{"__type":"BrandNewException","message":"something new"}""")
        }
        for (e in listOf(transform, serde)) {
            assertEquals(KinesisVideoException::class, e::class)
            // The message is taken from a lowercase message key here, whereas the modeled cases
            // use Message.
            assertEquals("something new", e.message)
            assertEquals("BrandNewException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("something new", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
            // Unlike the modeled exceptions, the fallback records no ErrorType.
            assertNull(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
    }

    @Test
    fun `an error body that is no JSON gives the parse failure with its cause and the response`() {
        val body = "<html>bad gateway</html>"
        val transform = assertThrows(KinesisVideoException::class.java) {
            // A known code in the header does not help, because the body must parse before any
            // mapping happens.
            UpdateMediaStorageConfigurationOperationDeserializer().decode(502, body, errorType("InvalidArgumentException"))
        }
        val serde = assertThrows(KinesisVideoException::class.java) { TagResourceOperationDeserializer().decode(502, body) }
        for (e in listOf(transform, serde)) {
            assertEquals(KinesisVideoException::class, e::class)
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertNotNull(e.cause)
            val attributes = e.sdkErrorMetadata.attributes
            // No code is recorded at all, not even the one the header carried.
            assertFalse(attributes.containsKey(ServiceErrorMetadata.ErrorCode))
            // The raw response is kept with its status and untouched body for the caller to
            // inspect.
            val response = attributes[ServiceErrorMetadata.ProtocolResponse] as HttpResponse
            assertEquals(502, response.status.value)
            assertEquals(body, (response.body as ByteArrayContent).bytes.decodeToString())
        }
    }
}
