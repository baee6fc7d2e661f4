package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the TagStream operation.
 */
public class TagStreamRequest private constructor(builder: Builder) {
    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * The tags to add to the stream, by key.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Builder for [TagStreamRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var streamArn: kotlin.String? = null
        public var streamName: kotlin.String? = null
        /**
         * A map holds one value per key. With mapOf, a repeated key keeps its last value:
         * mapOf("a" to "1", "a" to "2") gives {a=2}.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagStreamRequest = TagStreamRequest(this)

        /**
         * All members are optional, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagStreamRequest =
            Builder().apply(block).build()
    }
}
