package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the DeleteEdgeConfiguration operation. It has no members.
 */
public class DeleteEdgeConfigurationResponse private constructor(builder: Builder) {
    /**
     * Builder for [DeleteEdgeConfigurationResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The builder holds no members, so build always gives an empty response.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEdgeConfigurationResponse = DeleteEdgeConfigurationResponse(this)

        /**
         * Nothing to correct, since there are no members.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
