package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Settings of a single-master signaling channel.
 */
public class SingleMasterConfiguration private constructor(builder: Builder) {
    /**
     * How long, in seconds, an undelivered message is kept.
     */
    public val messageTtlSeconds: kotlin.Int? = builder.messageTtlSeconds

    /**
     * Builder for [SingleMasterConfiguration]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Seconds. No bounds are enforced here, so zero or null is kept as given.
         */
        public var messageTtlSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SingleMasterConfiguration = SingleMasterConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * The builder stays local to this call and the members are read once, so the result cannot
         * change afterward.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SingleMasterConfiguration =
            Builder().apply(block).build()
    }
}
