package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the ListEdgeAgentConfigurations operation.
 */
public class ListEdgeAgentConfigurationsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the hub device whose edge configurations are listed.
     */
    public val hubDeviceArn: kotlin.String? = builder.hubDeviceArn

    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token of the next page of results, if any.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Builder for [ListEdgeAgentConfigurationsRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Optional here; nothing in this class checks that it is set.
         */
        public var hubDeviceArn: kotlin.String? = null
        /**
         * Page size limit. Null leaves it unset.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * Pass the nextToken of the previous response to get the next page; null asks for the
         * first page.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEdgeAgentConfigurationsRequest = ListEdgeAgentConfigurationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Calls build directly, skipping correctErrors; nothing here is required, so build cannot
         * throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListEdgeAgentConfigurationsRequest =
            Builder().apply(block).build()
    }
}
