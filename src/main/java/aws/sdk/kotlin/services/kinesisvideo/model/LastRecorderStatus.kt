/*
 * Holds the latest snapshot of a recorder job: an optional details text, two optional timestamps
 * and an optional status, all read-only once built. Instances come only from the companion invoke
 * or from copy. Both apply a block to a Builder whose build passes it to the private constructor.
 * Each property reads its builder field once at construction, so later changes to that builder do
 * not reach the built object. equals, hashCode and toString cover all four properties in the same
 * order.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The most recent information about the recorder job.
 */
public class LastRecorderStatus private constructor(builder: Builder) {

    /**
     * Free-form details text for the job; it stays null when the builder leaves it unset.
     */
    public val jobStatusDetails: String? = builder.jobStatusDetails
    /**
     * The most recent time that the recorder job collected data from the source.
     */
    public val lastCollectedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastCollectedTime
    /**
     * The most recent time that the recorder job wrote the source data into the fragment.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime
    /**
     * The current status of the recording job.
     */
    public val recorderStatus: RecorderStatus? = builder.recorderStatus

    override fun toString(): String = buildString {
        append("LastRecorderStatus")
        append("(")
        append("jobStatusDetails=$jobStatusDetails,")
        append("lastCollectedTime=$lastCollectedTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("recorderStatus=$recorderStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each property in with multiplier 31, counting null as 0, and lets Int overflow
        // wrap. For example, with only recorderStatus set and hashing to h, the result stays 0
        // through the first three steps and ends as h.
        var result = jobStatusDetails?.hashCode() ?: 0
        result = 31 * result + (lastCollectedTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (recorderStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Also rejects null, because null's javaClass is null and never matches this class.
        if (javaClass != other?.javaClass) return false

        other as LastRecorderStatus

        // Each property is compared with ==, so two nulls count as equal and an instance equals
        // itself field by field.
        if (jobStatusDetails != other.jobStatusDetails) return false
        if (lastCollectedTime != other.lastCollectedTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (recorderStatus != other.recorderStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LastRecorderStatus = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LastRecorderStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobStatusDetails: String? = null
        public var lastCollectedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var recorderStatus: RecorderStatus? = null

        @PublishedApi
        internal fun build(): LastRecorderStatus = LastRecorderStatus(this)
        @PublishedApi
        internal constructor()

        /**
         * Copies every property so copy starts from the current values. A property added to the
         * class must also be copied here, or copy will silently reset it to null.
         */
        @PublishedApi
        internal constructor(x: LastRecorderStatus) : this() {
            this.jobStatusDetails = x.jobStatusDetails
            this.lastCollectedTime = x.lastCollectedTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.recorderStatus = x.recorderStatus
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
