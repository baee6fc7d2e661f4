/*
 * Wraps the ChannelInfo of one signaling channel; there is no public invoke, and build() and the
 * constructor are internal, so only this module creates it.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the DescribeSignalingChannel operation.
 */
public class DescribeSignalingChannelResponse private constructor(builder: Builder) {
    /**
     * The description of the signaling channel.
     */
    public val channelInfo: ChannelInfo? = builder.channelInfo

    /**
     * Builder for [DescribeSignalingChannelResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var channelInfo: ChannelInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeSignalingChannelResponse = DescribeSignalingChannelResponse(this)

        /**
         * Nothing is required, so no default is set and this builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
