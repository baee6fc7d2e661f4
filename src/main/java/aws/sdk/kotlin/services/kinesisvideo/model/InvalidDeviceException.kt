/*
 * Represents a rejected device as a client error whose only state is an optional message. Callers
 * build it through the companion invoke or through copy. Each applies a block to a Builder, and
 * the builder's build hands it to the private constructor. toString, equals and hashCode all use
 * that one message.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The device is invalid.
 */
public class InvalidDeviceException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * The init block runs for every path into the private constructor, so no instance lacks the
     * Client error type tag.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    override fun toString(): String = buildString {
        append("InvalidDeviceException")
        append("(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidDeviceException

        if (message != other.message) return false

        return true
    }

    /**
     * copy with no block yields a new instance holding the same message, so it is equal to this
     * one but not the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InvalidDeviceException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidDeviceException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InvalidDeviceException = InvalidDeviceException(this)
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidDeviceException) : this() {
            // Seeds the builder from an existing exception, so copy only overrides what its block
            // sets.
            this.message = x.message
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
