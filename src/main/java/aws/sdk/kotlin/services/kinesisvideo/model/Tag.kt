package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * A key and value pair attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * The key of the tag.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value of the tag.
     */
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    /**
     * Builder for [Tag]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException if key or value is still null. Calling correctErrors
         * first avoids that.
         */
        @PublishedApi
        internal fun build(): Tag = Tag(this)

        /**
         * Fills each required member left null with a default, so that build() does not throw.
         */
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }

    public companion object {
        /**
         * This does not call correctErrors, so leaving key or value unset in the block makes it
         * throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag =
            Builder().apply(block).build()
    }
}
