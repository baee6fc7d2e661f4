package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * How the edge agent deletes recorded media.
 */
public class DeletionConfig private constructor(builder: Builder) {
    /**
     * How many hours media is kept on the edge device.
     */
    public val edgeRetentionInHours: kotlin.Int? = builder.edgeRetentionInHours

    /**
     * The limit on media stored on the edge device.
     */
    public val localSizeConfig: LocalSizeConfig? = builder.localSizeConfig

    /**
     * Builder for [DeletionConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Whole hours; for example, 72 keeps three days of media. Null leaves it unset.
         */
        public var edgeRetentionInHours: kotlin.Int? = null
        public var localSizeConfig: LocalSizeConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletionConfig = DeletionConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Calls build without correctErrors; nothing here is required, so build cannot throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletionConfig =
            Builder().apply(block).build()
    }
}
