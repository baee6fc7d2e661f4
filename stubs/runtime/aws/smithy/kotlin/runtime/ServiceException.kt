// Replaces, for this project, the runtime's service exception base and its error metadata.
package aws.smithy.kotlin.runtime

/**
 * Base of the exceptions the service returns. The error metadata is filled after construction.
 */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    /**
     * Whose fault an error is.
     */
    public enum class ErrorType { Client }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * Attributes of a service error, by key.
 */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    /**
     * Plain string keys here; the runtime uses typed attribute keys instead.
     */
    public companion object {
        /** The [ServiceException.ErrorType] of the error. */
        public const val ErrorType: String = "ErrorType"
        /** The error code the service sent. */
        public const val ErrorCode: String = "ErrorCode"
        /** The error message the service sent. */
        public const val ErrorMessage: String = "ErrorMessage"
        /** The HTTP response that carried the error. */
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}
