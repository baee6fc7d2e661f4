package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The edge configuration of a stream: its hub device and the recorder, uploader and deletion settings.
 */
public class EdgeConfig private constructor(builder: Builder) {
    /**
     * The ARN of the hub device the edge agent runs on.
     */
    public val hubDeviceArn: kotlin.String = requireNotNull(builder.hubDeviceArn) { "A non-null value must be provided for hubDeviceArn" }

    /**
     * How the edge agent records media.
     */
    public val recorderConfig: RecorderConfig? = builder.recorderConfig

    /**
     * How the edge agent uploads recorded media.
     */
    public val uploaderConfig: UploaderConfig? = builder.uploaderConfig

    /**
     * How the edge agent deletes recorded media.
     */
    public val deletionConfig: DeletionConfig? = builder.deletionConfig

    /**
     * Builder for [EdgeConfig]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Nullable only while building; build throws IllegalArgumentException naming hubDeviceArn
         * if it is still null.
         */
        public var hubDeviceArn: kotlin.String? = null
        public var recorderConfig: RecorderConfig? = null
        public var uploaderConfig: UploaderConfig? = null
        public var deletionConfig: DeletionConfig? = null

        @PublishedApi
        internal constructor()

        /**
         * Does not run correctErrors, so a missing hubDeviceArn throws here unless correctErrors
         * ran first.
         */
        @PublishedApi
        internal fun build(): EdgeConfig = EdgeConfig(this)

        /**
         * Fills each required member left null with a default, so that build() does not throw.
         */
        internal fun correctErrors(): Builder {
            // Only a null is replaced; a value already set is kept.
            if (hubDeviceArn == null) hubDeviceArn = ""
            return this
        }
    }

    public companion object {
        /**
         * Calls build without correctErrors, so a block that never sets hubDeviceArn throws
         * IllegalArgumentException.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EdgeConfig =
            Builder().apply(block).build()
    }
}
