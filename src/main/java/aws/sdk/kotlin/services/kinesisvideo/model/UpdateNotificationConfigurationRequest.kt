/*
 * Holds the input of UpdateNotificationConfiguration: the stream's ARN and name fields beside the
 * new notification settings. Values are set on a Builder inside a block, and invoke turns them
 * into a read-only object whose members are read from the builder once.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the UpdateNotificationConfiguration operation.
 */
public class UpdateNotificationConfigurationRequest private constructor(builder: Builder) {
    /**
     * The new notification configuration of the stream.
     */
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration

    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * Builder for [UpdateNotificationConfigurationRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var notificationConfiguration: NotificationConfiguration? = null
        public var streamArn: kotlin.String? = null
        public var streamName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateNotificationConfigurationRequest = UpdateNotificationConfigurationRequest(this)

        /**
         * This leaves every member as it was set, because none is required, so a request with all
         * three members null still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Builder's constructor is internal but marked PublishedApi, which lets this inline
         * function call it from callers' code.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateNotificationConfigurationRequest =
            Builder().apply(block).build()
    }
}
