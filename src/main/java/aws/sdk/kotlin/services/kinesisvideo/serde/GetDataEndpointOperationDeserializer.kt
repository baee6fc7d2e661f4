/*
 * Turns the HTTP response of a GetDataEndpoint call into a GetDataEndpointResponse, passing
 * non-success statuses to throwGetDataEndpointError and otherwise filling a builder from the
 * payload.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.GetDataEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDataEndpointOperationDeserializer : HttpDeserializer.NonStreaming<GetDataEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataEndpointResponse {
        if (!call.response.status.isSuccess()) throwGetDataEndpointError(context, call, payload)

        // deserialize operation output
        val builder = GetDataEndpointResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder.
        if (payload != null) {
            deserializeGetDataEndpointOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
