package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The caller is not authorized to perform this operation.
 */
public class NotAuthorizedException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * Marks every instance as a client error.
     */
    init {
        // The superclass has been constructed by this point, so sdkErrorMetadata is ready.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): NotAuthorizedException = NotAuthorizedException(this)
        @PublishedApi
        internal constructor()

        /**
         * There are no required members, so nothing needs correcting before build().
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
