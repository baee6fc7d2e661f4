package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the ListTagsForStream operation.
 */
public class ListTagsForStreamRequest private constructor(builder: Builder) {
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
     * Builder for [ListTagsForStreamRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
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
        internal fun build(): ListTagsForStreamRequest = ListTagsForStreamRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Calls build directly, e.g. ListTagsForStreamRequest { streamName = "front-door" }. It
         * skips correctErrors.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForStreamRequest =
            Builder().apply(block).build()
    }
}
