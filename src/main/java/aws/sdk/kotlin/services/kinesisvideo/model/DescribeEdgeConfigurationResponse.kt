package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the DescribeEdgeConfiguration operation.
 */
public class DescribeEdgeConfigurationResponse private constructor(builder: Builder) {
    /**
     * When the edge configuration was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The latest state of the edge agent.
     */
    public val edgeAgentStatus: EdgeAgentStatus? = builder.edgeAgentStatus

    /**
     * The edge configuration of the stream.
     */
    public val edgeConfig: EdgeConfig? = builder.edgeConfig

    /**
     * Why the sync failed, when it has failed.
     */
    public val failedStatusDetails: kotlin.String? = builder.failedStatusDetails

    /**
     * When the edge configuration was last updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * The sync state of the edge configuration.
     */
    public val syncStatus: SyncStatus? = builder.syncStatus

    /**
     * Builder for [DescribeEdgeConfigurationResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Every member is nullable, so a response that omits any field still builds.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var edgeAgentStatus: EdgeAgentStatus? = null
        /**
         * Must already be built when set here; building it throws if hubDeviceArn is null and its
         * correctErrors was not run.
         */
        public var edgeConfig: EdgeConfig? = null
        public var failedStatusDetails: kotlin.String? = null
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var streamArn: kotlin.String? = null
        public var streamName: kotlin.String? = null
        public var syncStatus: SyncStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * Does not call correctErrors; nested objects are validated by their own builders.
         */
        @PublishedApi
        internal fun build(): DescribeEdgeConfigurationResponse = DescribeEdgeConfigurationResponse(this)

        /**
         * No required members at this level, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
