/*
 * Pairs an optional media source configuration with an optional schedule configuration in an
 * immutable value. Both fields are nullable, so build never rejects an empty builder. The Builder
 * offers nested lambda setters that build each sub-configuration in place through that type's own
 * companion invoke. The copy constructor moves the existing references into a new builder, so copy
 * keeps the same nested objects unless its block replaces them. Equality and hashing treat null as
 * a value and compare nested objects through their own equals.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The recorder configuration, made of a media source and a schedule.
 */
public class RecorderConfig private constructor(builder: Builder) {
    /**
     * The media source configuration.
     */
    public val mediaSourceConfig: aws.sdk.kotlin.services.kinesisvideo.model.MediaSourceConfig? =
        builder.mediaSourceConfig

    /**
     * The configuration details for the schedule expression.
     */
    public val scheduleConfig: aws.sdk.kotlin.services.kinesisvideo.model.ScheduleConfig? = builder.scheduleConfig

    /**
     * Builder for [RecorderConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The media source configuration.
         */
        public var mediaSourceConfig: aws.sdk.kotlin.services.kinesisvideo.model.MediaSourceConfig? = null

        /**
         * The configuration details for the schedule expression.
         */
        public var scheduleConfig: aws.sdk.kotlin.services.kinesisvideo.model.ScheduleConfig? = null
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RecorderConfig) : this() {
            this.mediaSourceConfig = x.mediaSourceConfig
            this.scheduleConfig = x.scheduleConfig
        }

        @PublishedApi
        internal fun build(): RecorderConfig = RecorderConfig(this)

        /**
         * Both fields are optional, so there is nothing to repair and the builder is returned as
         * is.
         */
        internal fun correctErrors(): Builder {
            return this
        }

        /**
         * Replaces any existing mediaSourceConfig with a new one built only from the block;
         * earlier values are not merged in.
         */
        public fun mediaSourceConfig(block: MediaSourceConfig.Builder.() -> kotlin.Unit) {
            this.mediaSourceConfig = MediaSourceConfig(block)
        }

        /**
         * Like mediaSourceConfig above, this replaces the whole schedule rather than editing the
         * current one.
         */
        public fun scheduleConfig(block: ScheduleConfig.Builder.() -> kotlin.Unit) {
            this.scheduleConfig = ScheduleConfig(block)
        }
    }

    override public fun toString(): kotlin.String = buildString {
        append("RecorderConfig(")
        append("mediaSourceConfig=$mediaSourceConfig,")
        append("scheduleConfig=$scheduleConfig")
        append(")")
    }

    override public fun hashCode(): kotlin.Int {
        // A null field adds 0, so with no media source the result is 31 * 0 + scheduleConfig's
        // hash, which is just the schedule's hash; with both fields null the result is 0.
        var result = mediaSourceConfig?.hashCode() ?: 0
        result = 31 * result + (scheduleConfig?.hashCode() ?: 0)
        return result
    }

    override public fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RecorderConfig

        // A null field equals only another null, and non-null nested configs are compared by their
        // own equals.
        if (mediaSourceConfig != other.mediaSourceConfig) return false
        if (scheduleConfig != other.scheduleConfig) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecorderConfig =
        Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecorderConfig =
            Builder().apply(block).build()
    }
}
