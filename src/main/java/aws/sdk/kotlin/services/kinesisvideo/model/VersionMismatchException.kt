package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The version given in the request is not the resource's current version.
 */
public class VersionMismatchException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * Marks every instance as a client error.
     */
    init {
        // The superclass constructor has run before this init, so the inherited metadata is ready.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): VersionMismatchException = VersionMismatchException(this)
        @PublishedApi
        internal constructor()

        /**
         * The only member is an optional message, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
