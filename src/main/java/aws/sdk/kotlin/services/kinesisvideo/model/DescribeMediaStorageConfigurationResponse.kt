/*
 * Wraps the optional media storage configuration of a channel; there is no companion invoke and
 * the builder is internal, so only code inside this module can create one.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the DescribeMediaStorageConfiguration operation.
 */
public class DescribeMediaStorageConfigurationResponse private constructor(builder: Builder) {
    /**
     * The media storage configuration of the channel.
     */
    public val mediaStorageConfiguration: MediaStorageConfiguration? = builder.mediaStorageConfiguration

    /**
     * Builder for [DescribeMediaStorageConfigurationResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var mediaStorageConfiguration: MediaStorageConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeMediaStorageConfigurationResponse = DescribeMediaStorageConfigurationResponse(this)

        /**
         * Nothing is required here, so the builder is returned as is; the nested
         * MediaStorageConfiguration has its own correctErrors for its required status.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
