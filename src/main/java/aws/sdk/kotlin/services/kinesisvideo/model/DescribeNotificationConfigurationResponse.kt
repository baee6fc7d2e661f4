/*
 * Holds the notification configuration of a stream as one optional member; only code inside this
 * module can build it, since it offers no public invoke and its builder is internal.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the DescribeNotificationConfiguration operation.
 */
public class DescribeNotificationConfigurationResponse private constructor(builder: Builder) {
    /**
     * The notification configuration of the stream.
     */
    public val notificationConfiguration: NotificationConfiguration? = builder.notificationConfiguration

    /**
     * Builder for [DescribeNotificationConfigurationResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var notificationConfiguration: NotificationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeNotificationConfigurationResponse = DescribeNotificationConfigurationResponse(this)

        /**
         * Returns this unchanged, because the single member is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
