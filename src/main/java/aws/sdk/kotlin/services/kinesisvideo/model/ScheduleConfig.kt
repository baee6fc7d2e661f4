package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * A schedule for a recorder or uploader job.
 */
public class ScheduleConfig private constructor(builder: Builder) {
    /**
     * The expression saying when the job starts.
     */
    public val scheduleExpression: kotlin.String? = builder.scheduleExpression

    /**
     * How long each run of the job lasts, in seconds.
     */
    public val durationInSeconds: kotlin.Int? = builder.durationInSeconds

    /**
     * Builder for [ScheduleConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var scheduleExpression: kotlin.String? = null
        /**
         * No range check here: zero, negative or null durations pass through unchanged.
         */
        public var durationInSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScheduleConfig = ScheduleConfig(this)

        /**
         * Every member is optional, so there is nothing to fill before build().
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Being inline, the block runs in place with no lambda allocation.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScheduleConfig =
            Builder().apply(block).build()
    }
}
