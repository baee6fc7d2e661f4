package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the TagResource operation.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The ARN of the resource to tag.
     */
    public val resourceArn: kotlin.String? = builder.resourceArn

    /**
     * The tags to add to the resource.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    /**
     * Builder for [TagResourceRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        /**
         * This is a list, so tags with duplicate keys are not rejected here, and their order is
         * kept as given.
         */
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        /**
         * Both members are optional, so build() cannot fail.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Inline DSL entry point, for example TagResourceRequest { resourceArn = ...; tags =
         * listOf(...) }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest =
            Builder().apply(block).build()
    }
}
