package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the UpdateStream operation. It has no members.
 */
public class UpdateStreamResponse private constructor(builder: Builder) {
    /**
     * Builder for [UpdateStreamResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * There are no members, so build() cannot fail.
         */
        @PublishedApi
        internal fun build(): UpdateStreamResponse = UpdateStreamResponse(this)

        /**
         * Returns the builder unchanged, since there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
