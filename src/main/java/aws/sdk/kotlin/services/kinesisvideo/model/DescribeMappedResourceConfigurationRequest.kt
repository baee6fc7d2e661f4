package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the DescribeMappedResourceConfiguration operation.
 */
public class DescribeMappedResourceConfigurationRequest private constructor(builder: Builder) {
    /**
     * The largest number of items to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The token of the next page of results, if any.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * Builder for [DescribeMappedResourceConfigurationRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Page size limit. Null leaves it unset.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * Pass the nextToken of the previous response to get the next page; null asks for the
         * first page.
         */
        public var nextToken: kotlin.String? = null
        /**
         * Both are optional; nothing here requires either one or forbids setting both.
         */
        public var streamArn: kotlin.String? = null
        public var streamName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeMappedResourceConfigurationRequest = DescribeMappedResourceConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Calls build directly, skipping correctErrors; nothing here is required, so build cannot
         * throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeMappedResourceConfigurationRequest =
            Builder().apply(block).build()
    }
}
