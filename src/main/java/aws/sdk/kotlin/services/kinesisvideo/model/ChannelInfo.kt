package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * A description of a signaling channel.
 */
public class ChannelInfo private constructor(builder: Builder) {
    /**
     * The name of the channel.
     */
    public val channelName: kotlin.String? = builder.channelName

    /**
     * The ARN of the channel.
     */
    public val channelArn: kotlin.String? = builder.channelArn

    /**
     * The settings of the single-master channel.
     */
    public val singleMasterConfiguration: SingleMasterConfiguration? = builder.singleMasterConfiguration

    /**
     * The current version of the channel.
     */
    public val version: kotlin.String? = builder.version

    /**
     * Builder for [ChannelInfo]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Every member is optional; a member left unset stays null in the built ChannelInfo.
         */
        public var channelName: kotlin.String? = null
        public var channelArn: kotlin.String? = null
        public var singleMasterConfiguration: SingleMasterConfiguration? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Never throws, since no member is checked for null.
         */
        @PublishedApi
        internal fun build(): ChannelInfo = ChannelInfo(this)

        /**
         * Returns the builder unchanged because no member is required, unlike EdgeConfig, which
         * fills hubDeviceArn.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
