package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the UpdateSignalingChannel operation.
 */
public class UpdateSignalingChannelRequest private constructor(builder: Builder) {
    /**
     * The ARN of the signaling channel.
     */
    public val channelArn: kotlin.String? = builder.channelArn

    /**
     * The version of the channel the update is based on.
     */
    public val currentVersion: kotlin.String? = builder.currentVersion

    /**
     * The new settings of the single-master channel.
     */
    public val singleMasterConfiguration: SingleMasterConfiguration? = builder.singleMasterConfiguration

    /**
     * Builder for [UpdateSignalingChannelRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var channelArn: kotlin.String? = null
        /**
         * Passed on as given. Nothing in this class compares it with any stored version.
         */
        public var currentVersion: kotlin.String? = null
        /**
         * Optional; if null, the field stays unset in the built request.
         */
        public var singleMasterConfiguration: SingleMasterConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateSignalingChannelRequest = UpdateSignalingChannelRequest(this)

        /**
         * All three members are optional, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSignalingChannelRequest =
            Builder().apply(block).build()
    }
}
