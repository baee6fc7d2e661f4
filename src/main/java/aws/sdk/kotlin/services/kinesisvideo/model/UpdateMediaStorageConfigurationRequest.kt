/*
 * Holds the input of UpdateMediaStorageConfiguration as a read-only object. The caller sets
 * members inside a block on a Builder, and invoke builds the object at once, reading each builder
 * member into a val. Null values are allowed.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the UpdateMediaStorageConfiguration operation.
 */
public class UpdateMediaStorageConfigurationRequest private constructor(builder: Builder) {
    /**
     * The ARN of the signaling channel.
     */
    public val channelArn: kotlin.String? = builder.channelArn

    /**
     * The new media storage configuration of the channel.
     */
    public val mediaStorageConfiguration: MediaStorageConfiguration? = builder.mediaStorageConfiguration

    /**
     * Builder for [UpdateMediaStorageConfigurationRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var channelArn: kotlin.String? = null
        public var mediaStorageConfiguration: MediaStorageConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMediaStorageConfigurationRequest = UpdateMediaStorageConfigurationRequest(this)

        /**
         * This does nothing, because both members may stay null, so build() has nothing to fill in
         * and cannot fail here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * The block runs on a fresh Builder before build(), so any member the block leaves unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateMediaStorageConfigurationRequest =
            Builder().apply(block).build()
    }
}
