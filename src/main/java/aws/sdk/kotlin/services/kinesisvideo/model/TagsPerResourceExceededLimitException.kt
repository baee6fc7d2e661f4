package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would give the resource more tags than the limit allows.
 */
public class TagsPerResourceExceededLimitException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * Marks every instance as a client error.
     */
    init {
        // This runs after the superclass constructor, so sdkErrorMetadata is already built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): TagsPerResourceExceededLimitException = TagsPerResourceExceededLimitException(this)
        @PublishedApi
        internal constructor()

        /**
         * The only member is an optional message, so build() never throws and nothing is fixed
         * here.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
