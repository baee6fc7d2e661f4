// One test a job for the operations in transform/ (jobs 1, 2, 3, 4, 7, 8, 10, 13, 14).
package videostream

import aws.sdk.kotlin.services.kinesisvideo.model.*
import aws.sdk.kotlin.services.kinesisvideo.transform.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import aws.sdk.kotlin.services.kinesisvideo.serde.GetDataEndpointOperationDeserializer as SerdeGetDataEndpoint
import aws.sdk.kotlin.services.kinesisvideo.transform.GetDataEndpointOperationDeserializer as TransformGetDataEndpoint

class TransformOperationsTest {
    @Test
    fun `job 1 DeleteEdgeConfiguration sends the stream and maps 404 to StreamEdgeConfigurationNotFoundException`() {
        // Both stream identifiers are set, and the expected body has StreamARN before StreamName.
        val request = DeleteEdgeConfigurationOperationSerializer().encode(
            DeleteEdgeConfigurationRequest { streamArn = "arn:stream/cam-1"; streamName = "cam-1" },
        )
        assertJsonPost("/deleteEdgeConfiguration", """{"StreamARN":"arn:stream/cam-1","StreamName":"cam-1"}""", request)

        val deserializer = DeleteEdgeConfigurationOperationDeserializer()
        // A success response with an empty object body still decodes to a response value.
        assertNotNull(deserializer.decode(200, "{}"))
        // The 404 status does not select the class: the X-Amzn-ErrorType header names the code,
        // and the body gives only Message.
        assertServiceError<StreamEdgeConfigurationNotFoundException>("StreamEdgeConfigurationNotFoundException", "no edge configuration") {
            deserializer.decode(404, """{"Message":"no edge configuration"}""", errorType("StreamEdgeConfigurationNotFoundException"))
        }
    }

    @Test
    fun `job 2 DescribeEdgeConfiguration reads the whole EdgeConfig tree, the agent status, SyncStatus and fractional timestamps`() {
        // Only streamName is set, so the body holds only StreamName; unset members are left out
        // rather than written as null.
        val request = DescribeEdgeConfigurationOperationSerializer().encode(DescribeEdgeConfigurationRequest { streamName = "cam-1" })
        assertJsonPost("/describeEdgeConfiguration", """{"StreamName":"cam-1"}""", request)

        // The response fills every member at every level, so each field branch of the nested
        // readers runs once, with fractional epoch-second timestamps.
        val response = DescribeEdgeConfigurationOperationDeserializer().decode(
            200,
            """{"StreamName":"cam-1","StreamARN":"arn:stream/cam-1","CreationTime":1700000000.25,
               "LastUpdatedTime":1700000100.5,"SyncStatus":"SYNC_FAILED","FailedStatusDetails":"hub offline",
               "EdgeConfig":{"HubDeviceArn":"arn:hub",
                 "RecorderConfig":{"MediaSourceConfig":{"MediaUriSecretArn":"arn:secret","MediaUriType":"RTSP_URI"},
                                   "ScheduleConfig":{"ScheduleExpression":"0 0 * * *","DurationInSeconds":3600}},
                 "UploaderConfig":{"ScheduleConfig":{"ScheduleExpression":"0 1 * * *","DurationInSeconds":600}},
                 "DeletionConfig":{"EdgeRetentionInHours":72,
                                   "LocalSizeConfig":{"MaxLocalMediaSizeInMB":2048,"StrategyOnFullSize":"DENY_NEW_MEDIA"}}},
               "EdgeAgentStatus":{"LastRecorderStatus":{"JobStatusDetails":"recording","LastCollectedTime":1700000200.75,
                 "LastUpdatedTime":1700000300.125,"RecorderStatus":"USER_ERROR"}}}""",
        )
        assertEquals("cam-1", response.streamName)
        assertEquals("arn:stream/cam-1", response.streamArn)
        // 1700000000.25 splits into 1700000000 s and 250_000_000 ns, and equality needs both parts
        // exact.
        assertEquals(at(1700000000, 250_000_000), response.creationTime)
        assertEquals(at(1700000100, 500_000_000), response.lastUpdatedTime)
        // SYNC_FAILED maps to the SyncFailed constant.
        assertEquals(SyncStatus.SyncFailed, response.syncStatus)
        assertEquals("hub offline", response.failedStatusDetails)
        val edge = response.edgeConfig!!
        assertEquals("arn:hub", edge.hubDeviceArn)
        val recorder = edge.recorderConfig!!
        assertEquals("arn:secret", recorder.mediaSourceConfig!!.mediaUriSecretArn)
        assertEquals(MediaUriType.RtspUri, recorder.mediaSourceConfig!!.mediaUriType)
        assertEquals("0 0 * * *", recorder.scheduleConfig!!.scheduleExpression)
        assertEquals(3600, recorder.scheduleConfig!!.durationInSeconds)
        assertEquals("0 1 * * *", edge.uploaderConfig!!.scheduleConfig!!.scheduleExpression)
        assertEquals(600, edge.uploaderConfig!!.scheduleConfig!!.durationInSeconds)
        assertEquals(72, edge.deletionConfig!!.edgeRetentionInHours)
        // The JSON key ends in MB while the property ends in Mb, so this checks the name mapping
        // as well as the value.
        assertEquals(2048, edge.deletionConfig!!.localSizeConfig!!.maxLocalMediaSizeInMb)
        assertEquals(StrategyOnFullSize.DenyNewMedia, edge.deletionConfig!!.localSizeConfig!!.strategyOnFullSize)
        // All four LastRecorderStatus members are set. Two of them are timestamps whose fractions
        // .75 and .125 become 750_000_000 and 125_000_000 ns.
        val last = response.edgeAgentStatus!!.lastRecorderStatus!!
        assertEquals("recording", last.jobStatusDetails)
        assertEquals(at(1700000200, 750_000_000), last.lastCollectedTime)
        assertEquals(at(1700000300, 125_000_000), last.lastUpdatedTime)
        // USER_ERROR is the third known RecorderStatus value, after SUCCESS and SYSTEM_ERROR.
        assertEquals(RecorderStatus.UserError, last.recorderStatus)
    }

    @Test
    fun `job 3 DescribeMappedResourceConfiguration sends MaxResults, NextToken, StreamARN and StreamName`() {
        // Request side only: every member of the request is set.
        val request = DescribeMappedResourceConfigurationOperationSerializer().encode(
            DescribeMappedResourceConfigurationRequest { maxResults = 10; nextToken = "t1"; streamArn = "arn:stream/cam-1"; streamName = "cam-1" },
        )
        // MaxResults is written as a JSON number, not a string, and the keys follow the
        // serializer's order.
        assertJsonPost(
            "/describeMappedResourceConfiguration",
            """{"MaxResults":10,"NextToken":"t1","StreamARN":"arn:stream/cam-1","StreamName":"cam-1"}""",
            request,
        )
    }

    @Test
    fun `job 4 DescribeMediaStorageConfiguration reads Status and StreamARN and maps AccessDeniedException`() {
        // One deserializer instance serves both the success decode and the error decode below.
        val deserializer = DescribeMediaStorageConfigurationOperationDeserializer()
        // Status and StreamARN both sit inside the nested MediaStorageConfiguration object.
        val config = deserializer.decode(200, """{"MediaStorageConfiguration":{"Status":"ENABLED","StreamARN":"arn:stream/cam-1"}}""")
            .mediaStorageConfiguration!!
        assertEquals(MediaStorageConfigurationStatus.Enabled, config.status)
        assertEquals("arn:stream/cam-1", config.streamArn)
        assertServiceError<AccessDeniedException>("AccessDeniedException", "not allowed") {
            deserializer.decode(403, """{"Message":"not allowed"}""", errorType("AccessDeniedException"))
        }
    }

    @Test
    fun `job 7 GetDataEndpoint reads DataEndpoint through both deserializer classes and maps ClientLimitExceededException`() {
        val body = """{"DataEndpoint":"https://data.example:443"}"""
        // The same body goes through both classes. The transform one is suspending and reads the
        // body from the call, while the serde one is given the body bytes directly.
        assertEquals("https://data.example:443", TransformGetDataEndpoint().decode(200, body).dataEndpoint)
        assertEquals("https://data.example:443", SerdeGetDataEndpoint().decode(200, body).dataEndpoint)
        assertServiceError<ClientLimitExceededException>("ClientLimitExceededException", "slow down") {
            // The error mapping is checked through the transform class only.
            TransformGetDataEndpoint().decode(400, """{"Message":"slow down"}""", errorType("ClientLimitExceededException"))
        }
    }

    @Test
    fun `job 8 ListEdgeAgentConfigurations sends the hub and reads several EdgeConfigs and NextToken, maps NotAuthorizedException`() {
        // All three members are set, so the body has HubDeviceArn, MaxResults as a number, and
        // NextToken.
        val request = ListEdgeAgentConfigurationsOperationSerializer().encode(
            ListEdgeAgentConfigurationsRequest { hubDeviceArn = "arn:hub"; maxResults = 5; nextToken = "t0" },
        )
        assertJsonPost("/listEdgeAgentConfigurations", """{"HubDeviceArn":"arn:hub","MaxResults":5,"NextToken":"t0"}""", request)

        val deserializer = ListEdgeAgentConfigurationsOperationDeserializer()
        // Two list elements: the first has most members, while the second has only a name, a sync
        // status and failure details.
        val response = deserializer.decode(
            200,
            """{"EdgeConfigs":[
                 {"StreamName":"cam-1","StreamARN":"arn:stream/cam-1","CreationTime":10.5,"LastUpdatedTime":20,
                  "SyncStatus":"IN_SYNC","EdgeConfig":{"HubDeviceArn":"arn:hub"}},
                 {"StreamName":"cam-2","SyncStatus":"DELETE_FAILED","FailedStatusDetails":"busy"}],
               "NextToken":"t2"}""",
        )
        assertEquals("t2", response.nextToken)
        // Destructuring takes only the first two elements, so the size check next rules out extra
        // entries.
        val (first, second) = response.edgeConfigs!!
        assertEquals(2, response.edgeConfigs!!.size)
        assertEquals("cam-1", first.streamName)
        assertEquals("arn:stream/cam-1", first.streamArn)
        // 10.5 gives 10 s and 500_000_000 ns; the integer 20 in the next assertion is accepted as
        // whole seconds.
        assertEquals(at(10, 500_000_000), first.creationTime)
        assertEquals(at(20), first.lastUpdatedTime)
        assertEquals(SyncStatus.InSync, first.syncStatus)
        assertEquals("arn:hub", first.edgeConfig!!.hubDeviceArn)
        // The members the second element leaves out are not checked; only the three it carries
        // are.
        assertEquals("cam-2", second.streamName)
        assertEquals(SyncStatus.DeleteFailed, second.syncStatus)
        assertEquals("busy", second.failedStatusDetails)
        assertServiceError<NotAuthorizedException>("NotAuthorizedException", "who are you") {
            deserializer.decode(401, """{"Message":"who are you"}""", errorType("NotAuthorizedException"))
        }
    }

    @Test
    fun `job 10 StartEdgeConfigurationUpdate sends the whole EdgeConfig tree and reads SyncStatus back`() {
        // Every level of the EdgeConfig tree is set, so each nested serializer has something to
        // write.
        val input = StartEdgeConfigurationUpdateRequest {
            streamArn = "arn:stream/cam-1"
            streamName = "cam-1"
            edgeConfig = EdgeConfig {
                hubDeviceArn = "arn:hub"
                recorderConfig = RecorderConfig {
                    mediaSourceConfig { mediaUriSecretArn = "arn:secret"; mediaUriType = MediaUriType.FileUri }
                    scheduleConfig { scheduleExpression = "0 0 * * *"; durationInSeconds = 3600 }
                }
                uploaderConfig = UploaderConfig { scheduleConfig = ScheduleConfig { scheduleExpression = "0 1 * * *"; durationInSeconds = 600 } }
                deletionConfig = DeletionConfig {
                    edgeRetentionInHours = 72
                    localSizeConfig = LocalSizeConfig { maxLocalMediaSizeInMb = 2048; strategyOnFullSize = StrategyOnFullSize.DeleteOldestMedia }
                }
            }
        }
        // The expected text fixes key order at each level: EdgeConfig, StreamARN, StreamName at
        // the top, and DurationInSeconds before ScheduleExpression inside each ScheduleConfig. A
        // change in any serializer's write order fails this comparison even though the JSON would
        // mean the same.
        assertJsonPost(
            "/startEdgeConfigurationUpdate",
            """{"EdgeConfig":{"HubDeviceArn":"arn:hub",""" +
                """"RecorderConfig":{"MediaSourceConfig":{"MediaUriSecretArn":"arn:secret","MediaUriType":"FILE_URI"},""" +
                """"ScheduleConfig":{"DurationInSeconds":3600,"ScheduleExpression":"0 0 * * *"}},""" +
                """"UploaderConfig":{"ScheduleConfig":{"DurationInSeconds":600,"ScheduleExpression":"0 1 * * *"}},""" +
                """"DeletionConfig":{"EdgeRetentionInHours":72,""" +
                """"LocalSizeConfig":{"MaxLocalMediaSizeInMB":2048,"StrategyOnFullSize":"DELETE_OLDEST_MEDIA"}}},""" +
                """"StreamARN":"arn:stream/cam-1","StreamName":"cam-1"}""",
            StartEdgeConfigurationUpdateOperationSerializer().encode(input),
        )

        // The response carries a nested EdgeConfig and a fractional CreationTime of 1700000000.5.
        val response = StartEdgeConfigurationUpdateOperationDeserializer().decode(
            200,
            """{"StreamName":"cam-1","SyncStatus":"SYNCING","CreationTime":1700000000.5,"EdgeConfig":{"HubDeviceArn":"arn:hub"}}""",
        )
        assertEquals(SyncStatus.Syncing, response.syncStatus)
        assertEquals("cam-1", response.streamName)
        // The half second becomes 500_000_000 ns.
        assertEquals(at(1700000000, 500_000_000), response.creationTime)
        assertEquals("arn:hub", response.edgeConfig!!.hubDeviceArn)
    }

    @Test
    fun `job 13 UpdateMediaStorageConfiguration sends ChannelARN and the configuration, maps NoDataRetentionException`() {
        // ChannelARN identifies the target here instead of a stream name.
        val request = UpdateMediaStorageConfigurationOperationSerializer().encode(
            UpdateMediaStorageConfigurationRequest {
                channelArn = "arn:channel/ch-1"
                mediaStorageConfiguration = MediaStorageConfiguration {
                    status = MediaStorageConfigurationStatus.Enabled
                    streamArn = "arn:stream/cam-1"
                }
            },
        )
        // Inside MediaStorageConfiguration the expected order is StreamARN then Status, the
        // reverse of the order the builder block sets them, so the order comes from the
        // serializer.
        assertJsonPost(
            "/updateMediaStorageConfiguration",
            """{"ChannelARN":"arn:channel/ch-1","MediaStorageConfiguration":{"StreamARN":"arn:stream/cam-1","Status":"ENABLED"}}""",
            request,
        )

        val deserializer = UpdateMediaStorageConfigurationOperationDeserializer()
        assertNotNull(deserializer.decode(200, "{}"))
        // The error is selected by the header code; the 400 status is shared with other
        // exceptions.
        assertServiceError<NoDataRetentionException>("NoDataRetentionException", "stream keeps no data") {
            deserializer.decode(400, """{"Message":"stream keeps no data"}""", errorType("NoDataRetentionException"))
        }
    }

    @Test
    fun `job 14 UpdateNotificationConfiguration sends the NotificationConfiguration and decodes success`() {
        // The nested NotificationConfiguration holds both a status enum and a DestinationConfig
        // carrying the required uri.
        val request = UpdateNotificationConfigurationOperationSerializer().encode(
            UpdateNotificationConfigurationRequest {
                streamName = "cam-1"
                notificationConfiguration = NotificationConfiguration {
                    status = ConfigurationStatus.Disabled
                    destinationConfig = NotificationDestinationConfig { uri = "https://hook.example/in" }
                }
            },
        )
        // NotificationConfiguration comes before StreamName in the body, and Disabled is written
        // as its wire text DISABLED.
        assertJsonPost(
            "/updateNotificationConfiguration",
            """{"NotificationConfiguration":{"Status":"DISABLED","DestinationConfig":{"Uri":"https://hook.example/in"}},"StreamName":"cam-1"}""",
            request,
        )
        // Only success decoding is covered for this operation.
        assertNotNull(UpdateNotificationConfigurationOperationDeserializer().decode(200, "{}"))
    }
}
