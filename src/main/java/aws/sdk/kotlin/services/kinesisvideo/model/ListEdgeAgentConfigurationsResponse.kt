package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the ListEdgeAgentConfigurations operation.
 */
public class ListEdgeAgentConfigurationsResponse private constructor(builder: Builder) {
    /**
     * The edge configurations of the hub device.
     */
    public val edgeConfigs: kotlin.collections.List<ListEdgeAgentConfigurationsEdgeConfig>? = builder.edgeConfigs

    /**
     * The token of the next page of results, if any.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Builder for [ListEdgeAgentConfigurationsResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Null when the field is absent, which differs from an empty list.
         */
        public var edgeConfigs: kotlin.collections.List<ListEdgeAgentConfigurationsEdgeConfig>? = null
        /**
         * Null when there is no further page.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEdgeAgentConfigurationsResponse = ListEdgeAgentConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
