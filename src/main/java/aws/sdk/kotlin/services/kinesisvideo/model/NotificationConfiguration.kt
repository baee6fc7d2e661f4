package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Whether notifications of a stream are sent, and where to.
 */
public class NotificationConfiguration private constructor(builder: Builder) {
    /**
     * Whether notifications are enabled.
     */
    public val status: ConfigurationStatus? = builder.status

    /**
     * Where the notifications are sent.
     */
    public val destinationConfig: NotificationDestinationConfig? = builder.destinationConfig

    /**
     * Builder for [NotificationConfiguration]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var status: ConfigurationStatus? = null
        public var destinationConfig: NotificationDestinationConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationConfiguration = NotificationConfiguration(this)

        /**
         * Both members are nullable, so an empty builder still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Usage: NotificationConfiguration { status = ... }. Being inline, it allocates no lambda
         * object.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationConfiguration =
            Builder().apply(block).build()
    }
}
