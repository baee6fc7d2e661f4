// One test a job for the operations in serde/ (jobs 5, 6, 9, 11, 12, 15, 16).
package videostream

import aws.sdk.kotlin.services.kinesisvideo.model.*
import aws.sdk.kotlin.services.kinesisvideo.serde.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class SerdeOperationsTest {
    @Test
    fun `job 5 DescribeNotificationConfiguration sends the stream and reads Status and DestinationConfig Uri`() {
        // encode runs the serializer with a fresh ExecutionContext and returns the request
        // builder. assertJsonPost then checks it for POST, the path, the JSON content type and the
        // exact body text.
        val request = DescribeNotificationConfigurationOperationSerializer().encode(
            DescribeNotificationConfigurationRequest { streamArn = "arn:stream/cam-1"; streamName = "cam-1" },
        )
        // The body is compared as exact text, so key order and the absence of whitespace matter.
        assertJsonPost("/describeNotificationConfiguration", """{"StreamARN":"arn:stream/cam-1","StreamName":"cam-1"}""", request)

        val config = DescribeNotificationConfigurationOperationDeserializer().decode(
            200,
            """{"NotificationConfiguration":{"Status":"ENABLED","DestinationConfig":{"Uri":"https://hook.example/in"}}}""",
        ).notificationConfiguration!!
        // The wire value ENABLED maps to the Enabled constant.
        assertEquals(ConfigurationStatus.Enabled, config.status)
        assertEquals("https://hook.example/in", config.destinationConfig!!.uri)
    }

    @Test
    fun `job 6 DescribeSignalingChannel reads ChannelName, ChannelARN, Version and MessageTtlSeconds`() {
        // This serde form of decode passes the body bytes in as the payload rather than leaving
        // the deserializer to read them from the call.
        val info = DescribeSignalingChannelOperationDeserializer().decode(
            200,
            """{"ChannelInfo":{"ChannelName":"ch-1","ChannelARN":"arn:channel/ch-1","Version":"v7",
               "SingleMasterConfiguration":{"MessageTtlSeconds":60}}}""",
        ).channelInfo!!
        assertEquals("ch-1", info.channelName)
        assertEquals("arn:channel/ch-1", info.channelArn)
        assertEquals("v7", info.version)
        // MessageTtlSeconds sits one level down, inside SingleMasterConfiguration.
        assertEquals(60, info.singleMasterConfiguration!!.messageTtlSeconds)
    }

    @Test
    fun `job 9 ListTagsForStream sends the request and reads the Tags map and NextToken, maps ResourceNotFoundException`() {
        val request = ListTagsForStreamOperationSerializer().encode(
            ListTagsForStreamRequest { nextToken = "t1"; streamArn = "arn:stream/cam-1"; streamName = "cam-1" },
        )
        // All three optional members are set, so all three appear, in this order.
        assertJsonPost("/listTagsForStream", """{"NextToken":"t1","StreamARN":"arn:stream/cam-1","StreamName":"cam-1"}""", request)

        val deserializer = ListTagsForStreamOperationDeserializer()
        val response = deserializer.decode(200, """{"Tags":{"site":"north","owner":"ops"},"NextToken":"t2"}""")
        // Map equality ignores entry order, so only the pairs themselves are checked.
        assertEquals(mapOf("site" to "north", "owner" to "ops"), response.tags)
        assertEquals("t2", response.nextToken)
        assertServiceError<ResourceNotFoundException>("ResourceNotFoundException", "no such stream") {
            // The body carries only Message; the exception class and ErrorCode come from the
            // header.
            deserializer.decode(404, """{"Message":"no such stream"}""", errorType("ResourceNotFoundException"))
        }
    }

    @Test
    fun `job 11 TagResource sends ResourceARN and a list of Key and Value, maps TagsPerResourceExceededLimitException`() {
        val request = TagResourceOperationSerializer().encode(
            TagResourceRequest {
                resourceArn = "arn:channel/ch-1"
                // Tags here are a list of Tag objects, each written as a Key and Value pair,
                // unlike TagStream, which sends a plain map.
                tags = listOf(Tag { key = "site"; value = "north" }, Tag { key = "owner"; value = "ops" })
            },
        )
        assertJsonPost(
            "/TagResource",
            """{"ResourceARN":"arn:channel/ch-1","Tags":[{"Key":"site","Value":"north"},{"Key":"owner","Value":"ops"}]}""",
            request,
        )

        val deserializer = TagResourceOperationDeserializer()
        // A success with an empty object body still yields a response value.
        assertNotNull(deserializer.decode(200, "{}"))
        assertServiceError<TagsPerResourceExceededLimitException>("TagsPerResourceExceededLimitException", "too many tags") {
            deserializer.decode(400, """{"Message":"too many tags"}""", errorType("TagsPerResourceExceededLimitException"))
        }
    }

    @Test
    fun `job 12 TagStream sends the Tags object and maps InvalidResourceFormatException`() {
        val request = TagStreamOperationSerializer().encode(
            TagStreamRequest { streamName = "cam-1"; tags = mapOf("site" to "north", "owner" to "ops") },
        )
        // The test expects the map entries in the order given to mapOf.
        assertJsonPost("/tagStream", """{"StreamName":"cam-1","Tags":{"site":"north","owner":"ops"}}""", request)

        val deserializer = TagStreamOperationDeserializer()
        assertNotNull(deserializer.decode(200, "{}"))
        assertServiceError<InvalidResourceFormatException>("InvalidResourceFormatException", "bad arn") {
            deserializer.decode(400, """{"Message":"bad arn"}""", errorType("InvalidResourceFormatException"))
        }
    }

    @Test
    fun `job 15 UpdateSignalingChannel sends CurrentVersion and SingleMasterConfiguration, maps VersionMismatchException`() {
        val request = UpdateSignalingChannelOperationSerializer().encode(
            UpdateSignalingChannelRequest {
                channelArn = "arn:channel/ch-1"
                currentVersion = "v7"
                // SingleMasterConfiguration is written as a nested object.
                singleMasterConfiguration = SingleMasterConfiguration { messageTtlSeconds = 30 }
            },
        )
        assertJsonPost(
            "/updateSignalingChannel",
            """{"ChannelARN":"arn:channel/ch-1","CurrentVersion":"v7","SingleMasterConfiguration":{"MessageTtlSeconds":30}}""",
            request,
        )

        val deserializer = UpdateSignalingChannelOperationDeserializer()
        assertNotNull(deserializer.decode(200, "{}"))
        // Status 400 alone does not pick the class, since other tests use 400 for other
        // exceptions; the header code VersionMismatchException does.
        assertServiceError<VersionMismatchException>("VersionMismatchException", "version is v8") {
            deserializer.decode(400, """{"Message":"version is v8"}""", errorType("VersionMismatchException"))
        }
    }

    @Test
    fun `job 16 UpdateStream decodes success and maps ResourceInUseException`() {
        // Only the response side is covered for this operation.
        val deserializer = UpdateStreamOperationDeserializer()
        assertNotNull(deserializer.decode(200, "{}"))
        assertServiceError<ResourceInUseException>("ResourceInUseException", "stream is busy") {
            deserializer.decode(400, """{"Message":"stream is busy"}""", errorType("ResourceInUseException"))
        }
    }
}
