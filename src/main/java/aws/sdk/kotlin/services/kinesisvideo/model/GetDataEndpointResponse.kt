package aws.sdk.kotlin.services.kinesisvideo.model

/**
 * Response of the GetDataEndpoint operation.
 */
public class GetDataEndpointResponse private constructor(builder: Builder) {
    /**
     * The endpoint to send the data requests to.
     */
    public val dataEndpoint: kotlin.String? = builder.dataEndpoint

    /**
     * Builder for [GetDataEndpointResponse]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dataEndpoint: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDataEndpointResponse = GetDataEndpointResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
