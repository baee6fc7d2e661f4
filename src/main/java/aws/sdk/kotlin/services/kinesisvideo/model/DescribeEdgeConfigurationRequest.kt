/*
 * Same shape as the delete request: streamArn and streamName are both nullable, so build() does
 * not throw even when the block sets neither.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Request of the DescribeEdgeConfiguration operation.
 */
public class DescribeEdgeConfigurationRequest private constructor(builder: Builder) {
    /**
     * The ARN of the stream.
     */
    public val streamArn: kotlin.String? = builder.streamArn

    /**
     * The name of the stream.
     */
    public val streamName: kotlin.String? = builder.streamName

    /**
     * Builder for [DescribeEdgeConfigurationRequest]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var streamArn: kotlin.String? = null
        public var streamName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeEdgeConfigurationRequest = DescribeEdgeConfigurationRequest(this)

        /**
         * Returns this untouched, since with no required member there is no default to supply.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public companion object {
        /**
         * Each call starts from a new Builder, so values set in one block never carry over into
         * another request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEdgeConfigurationRequest =
            Builder().apply(block).build()
    }
}
