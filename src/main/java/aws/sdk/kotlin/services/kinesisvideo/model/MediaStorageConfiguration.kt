package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Whether a signaling channel stores its media in a stream.
 */
public class MediaStorageConfiguration private constructor(builder: Builder) {
    /**
     * Whether media storage is enabled.
     */
    public val status: MediaStorageConfigurationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The ARN of the stream the media is stored in.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * Builder for [MediaStorageConfiguration]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Status is required and streamArn is optional; build throws IllegalArgumentException if
         * status is still null.
         */
        public var status: MediaStorageConfigurationStatus? = null
        public var streamArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MediaStorageConfiguration = MediaStorageConfiguration(this)

        /**
         * Fills each required member left null with a default, so that build() does not throw.
         */
        internal fun correctErrors(): Builder {
            // Uses an unknown value rather than null, so status stays non-null; a status already
            // set is kept.
            if (status == null) status = MediaStorageConfigurationStatus.SdkUnknown("no value provided")
            return this
        }
    }

    public companion object {
        /**
         * Calls build without correctErrors, so a block that never sets status throws
         * IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MediaStorageConfiguration =
            Builder().apply(block).build()
    }
}
