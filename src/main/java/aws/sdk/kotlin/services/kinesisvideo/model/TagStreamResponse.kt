package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the TagStream operation. It has no members.
 */
public class TagStreamResponse private constructor(builder: Builder) {
    /**
     * Builder for [TagStreamResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagStreamResponse = TagStreamResponse(this)

        /**
         * There are no members, so nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
