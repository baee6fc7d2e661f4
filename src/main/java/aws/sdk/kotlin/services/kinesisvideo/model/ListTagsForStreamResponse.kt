package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the ListTagsForStream operation.
 */
public class ListTagsForStreamResponse private constructor(builder: Builder) {
    /**
     * The token of the next page of results, if any.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The tags of the stream, by key.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Builder for [ListTagsForStreamResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Null when there is no further page of tags.
         */
        public var nextToken: kotlin.String? = null
        /**
         * Map keys are unique, so each tag key appears at most once; null when absent, which
         * differs from an empty map.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForStreamResponse = ListTagsForStreamResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
