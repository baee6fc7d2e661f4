/*
 * Turns the HTTP call for GetDataEndpoint into a GetDataEndpointResponse. On a non-success status,
 * the whole body goes to the error handler; otherwise the body is parsed into a builder, which is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.GetDataEndpointResponse
import aws.sdk.kotlin.services.kinesisvideo.serde.deserializeGetDataEndpointOperationBody
import aws.sdk.kotlin.services.kinesisvideo.serde.throwGetDataEndpointError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDataEndpointOperationDeserializer : HttpDeserialize<GetDataEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetDataEndpointResponse {
        if (!call.response.status.isSuccess()) throwGetDataEndpointError(context, call, call.response.body.readAll())

        val builder = GetDataEndpointResponse.Builder()

        // readAll may return null, and a null body skips parsing, so the builder keeps its
        // defaults.
        call.response.body.readAll()?.let { deserializeGetDataEndpointOperationBody(builder, it) }

        // This runs after parsing and before build, so its adjustments reach the result.
        builder.correctErrors()
        return builder.build()
    }
}
