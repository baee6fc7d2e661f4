/*
 * Models a client-side error from the service that carries only an optional message, and it can
 * only be built through a DSL builder. The companion invoke and copy both run a block against a
 * Builder and then call build, which passes the builder to the private constructor. copy first
 * fills the builder from the existing instance. Equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The value for this input parameter is invalid.
 */
public class InvalidArgumentException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * Runs on every construction, so each instance carries the Client error type in the metadata
     * held by the base exception.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    override fun toString(): String = buildString {
        append("InvalidArgumentException")
        append("(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Also returns false for a null argument, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as InvalidArgumentException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidArgumentException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidArgumentException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InvalidArgumentException = InvalidArgumentException(this)
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidArgumentException) : this() {
            this.message = x.message
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
