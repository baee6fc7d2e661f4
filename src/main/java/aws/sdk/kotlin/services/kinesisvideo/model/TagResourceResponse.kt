package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the TagResource operation. It has no members.
 */
public class TagResourceResponse private constructor(builder: Builder) {
    /**
     * Builder for [TagResourceResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * There are no members to check or fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
