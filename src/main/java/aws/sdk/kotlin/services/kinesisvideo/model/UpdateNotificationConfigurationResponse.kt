package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the UpdateNotificationConfiguration operation. It has no members.
 */
public class UpdateNotificationConfigurationResponse private constructor(builder: Builder) {
    /**
     * Builder for [UpdateNotificationConfigurationResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateNotificationConfigurationResponse = UpdateNotificationConfigurationResponse(this)

        /**
         * There are no members, so there is nothing to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
