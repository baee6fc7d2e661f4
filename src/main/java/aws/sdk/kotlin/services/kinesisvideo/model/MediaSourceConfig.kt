package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Where the recorder reads its media from.
 */
public class MediaSourceConfig private constructor(builder: Builder) {
    /**
     * The ARN of the secret that holds the media URI.
     */
    public val mediaUriSecretArn: kotlin.String = requireNotNull(builder.mediaUriSecretArn) { "A non-null value must be provided for mediaUriSecretArn" }

    /**
     * The kind of the media URI.
     */
    public val mediaUriType: MediaUriType = requireNotNull(builder.mediaUriType) { "A non-null value must be provided for mediaUriType" }

    /**
     * Builder for [MediaSourceConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Both are required; build throws IllegalArgumentException naming the first one still
         * null.
         */
        public var mediaUriSecretArn: kotlin.String? = null
        public var mediaUriType: MediaUriType? = null

        @PublishedApi
        internal constructor()

        /**
         * Does not run correctErrors, so a missing member throws here unless correctErrors ran
         * first.
         */
        @PublishedApi
        internal fun build(): MediaSourceConfig = MediaSourceConfig(this)

        /**
         * Fills each required member left null with a default, so that build() does not throw.
         */
        internal fun correctErrors(): Builder {
            if (mediaUriSecretArn == null) mediaUriSecretArn = ""
            // Uses an unknown enum value rather than null, so mediaUriType stays non-null; its
            // text marks that no value was provided.
            if (mediaUriType == null) mediaUriType = MediaUriType.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        /**
         * Calls build without correctErrors, so a block that omits either member throws
         * IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MediaSourceConfig =
            Builder().apply(block).build()
    }
}
