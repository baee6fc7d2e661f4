package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * The state of the edge agent of a stream.
 */
public class EdgeAgentStatus private constructor(builder: Builder) {
    /**
     * The latest status of the recorder job.
     */
    public val lastRecorderStatus: LastRecorderStatus? = builder.lastRecorderStatus

    /**
     * Builder for [EdgeAgentStatus]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Null when the response carries no recorder status.
         */
        public var lastRecorderStatus: LastRecorderStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EdgeAgentStatus = EdgeAgentStatus(this)

        /**
         * No member is required, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
