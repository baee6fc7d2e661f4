package aws.sdk.kotlin.services.kinesisvideo.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The stream keeps no data (its data retention is zero), so the request cannot be served.
 */
public class NoDataRetentionException private constructor(builder: Builder) : KinesisVideoException(builder.message) {

    /**
     * Marks every instance as a client error.
     */
    init {
        // The superclass constructor runs before this init, so the inherited sdkErrorMetadata
        // already exists to write into.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): NoDataRetentionException = NoDataRetentionException(this)
        @PublishedApi
        internal constructor()

        /**
         * Nothing to fill: message is optional, so build() cannot fail.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
