package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The edge configuration of one stream, as listed for a hub device.
 */
public class ListEdgeAgentConfigurationsEdgeConfig private constructor(builder: Builder) {
    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * When the edge configuration was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * When the edge configuration was last updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    /**
     * The sync state of the edge configuration.
     */
    public val syncStatus: SyncStatus? = builder.syncStatus

    /**
     * Why the sync failed, when it has failed.
     */
    public val failedStatusDetails: kotlin.String? = builder.failedStatusDetails

    /**
     * The edge configuration of the stream.
     */
    public val edgeConfig: EdgeConfig? = builder.edgeConfig

    /**
     * Builder for [ListEdgeAgentConfigurationsEdgeConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Every member is nullable, so an entry that omits any field still builds.
         */
        public var streamName: kotlin.String? = null
        public var streamArn: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var syncStatus: SyncStatus? = null
        public var failedStatusDetails: kotlin.String? = null
        /**
         * Must already be built; building it throws if hubDeviceArn is null and its correctErrors
         * was not run.
         */
        public var edgeConfig: EdgeConfig? = null

        @PublishedApi
        internal constructor()

        /**
         * Does not call correctErrors; the nested edgeConfig is validated by its own builder.
         */
        @PublishedApi
        internal fun build(): ListEdgeAgentConfigurationsEdgeConfig = ListEdgeAgentConfigurationsEdgeConfig(this)

        /**
         * No required members at this level, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
