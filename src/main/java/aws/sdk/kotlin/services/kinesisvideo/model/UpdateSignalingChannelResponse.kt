package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the UpdateSignalingChannel operation. It has no members.
 */
public class UpdateSignalingChannelResponse private constructor(builder: Builder) {
    /**
     * Builder for [UpdateSignalingChannelResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Always succeeds, because there are no members to check.
         */
        @PublishedApi
        internal fun build(): UpdateSignalingChannelResponse = UpdateSignalingChannelResponse(this)

        /**
         * There are no members, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
