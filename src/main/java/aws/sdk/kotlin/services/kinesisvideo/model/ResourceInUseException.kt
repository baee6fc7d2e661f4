package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource is in use, or in a state that does not allow this request.
 */
public class ResourceInUseException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * Marks every instance as a client error.
     */
    init {
        // The inherited sdkErrorMetadata is set up by the superclass constructor, which runs
        // before this init.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)
        @PublishedApi
        internal constructor()

        /**
         * The only member is an optional message, so no defaults are needed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
