package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of the errors this service client throws.
 */
public open class KinesisVideoException : ServiceException {
    /**
     * Message may be null; no cause is attached.
     */
    public constructor(message: String?) : super(message)

    /**
     * Keeps the underlying cause for the stack trace.
     */
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
