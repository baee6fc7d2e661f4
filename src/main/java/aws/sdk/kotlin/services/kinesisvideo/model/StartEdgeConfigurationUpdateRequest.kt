package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the StartEdgeConfigurationUpdate operation.
 */
public class StartEdgeConfigurationUpdateRequest private constructor(builder: Builder) {
    /**
     * The edge configuration to apply to the stream.
     */
    public val edgeConfig: EdgeConfig? = builder.edgeConfig

    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * Builder for [StartEdgeConfigurationUpdateRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var edgeConfig: EdgeConfig? = null
        /**
         * streamArn and streamName are both optional. Nothing here checks whether one, both or
         * neither is set.
         */
        public var streamArn: kotlin.String? = null
        public var streamName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartEdgeConfigurationUpdateRequest = StartEdgeConfigurationUpdateRequest(this)

        /**
         * There are no required members, so build() cannot throw and nothing is corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartEdgeConfigurationUpdateRequest =
            Builder().apply(block).build()
    }
}
