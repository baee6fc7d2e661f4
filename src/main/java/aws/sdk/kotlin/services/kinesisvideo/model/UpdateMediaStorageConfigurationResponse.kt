package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the UpdateMediaStorageConfiguration operation. It has no members.
 */
public class UpdateMediaStorageConfigurationResponse private constructor(builder: Builder) {
    /**
     * Builder for [UpdateMediaStorageConfigurationResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMediaStorageConfigurationResponse = UpdateMediaStorageConfigurationResponse(this)

        /**
         * There are no members to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
