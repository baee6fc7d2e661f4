/*
 * Signals a malformed resource as a client-classified error holding just an optional message.
 * Construction goes through a Builder: the companion invoke starts from an empty one, copy starts
 * from one filled from this instance, and both finish with build into the private constructor. Two
 * instances are equal exactly when their messages are equal.
 */
package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The format of the resource is invalid.
 */
public class InvalidResourceFormatException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    init {
        // Writes the Client error type into the inherited error metadata at construction, so
        // classification does not depend on how the exception was built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    override fun toString(): String = buildString {
        append("InvalidResourceFormatException")
        append("(")
        // A null message prints as message=null, since string templates render null literally.
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidResourceFormatException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InvalidResourceFormatException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InvalidResourceFormatException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InvalidResourceFormatException = InvalidResourceFormatException(this)
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InvalidResourceFormatException) : this() {
            this.message = x.message
        }

        /**
         * Returns this builder with nothing altered.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
