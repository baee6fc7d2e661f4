package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The limit on media stored on the edge device.
 */
public class LocalSizeConfig private constructor(builder: Builder) {
    /**
     * The most media, in MB, kept on the edge device.
     */
    public val maxLocalMediaSizeInMb: kotlin.Int? = builder.maxLocalMediaSizeInMb

    /**
     * What the edge agent does once the limit is reached.
     */
    public val strategyOnFullSize: StrategyOnFullSize? = builder.strategyOnFullSize

    /**
     * Builder for [LocalSizeConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Whole megabytes; for example, 512 caps local media at 512 MB. Null leaves it unset.
         */
        public var maxLocalMediaSizeInMb: kotlin.Int? = null
        public var strategyOnFullSize: StrategyOnFullSize? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LocalSizeConfig = LocalSizeConfig(this)

        /**
         * No member is required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Calls build directly, skipping correctErrors; nothing here is required, so build cannot
         * throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LocalSizeConfig =
            Builder().apply(block).build()
    }
}
