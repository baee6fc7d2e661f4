/*
 * Wraps an optional ScheduleConfig, which is set through a Builder inside a block and then fixed
 * by build() into a read-only field.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * When the edge agent uploads recorded media.
 */
public class UploaderConfig private constructor(builder: Builder) {
    /**
     * The schedule of the uploads.
     */
    public val scheduleConfig: ScheduleConfig? = builder.scheduleConfig

    /**
     * Builder for [UploaderConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var scheduleConfig: ScheduleConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UploaderConfig = UploaderConfig(this)

        /**
         * This does nothing, because scheduleConfig may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * A block that never sets scheduleConfig yields an UploaderConfig whose schedule is null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UploaderConfig =
            Builder().apply(block).build()
    }
}
