/*
 * Builds the HTTP request for DeleteEdgeConfiguration, a POST to a fixed path whose body comes
 * from the operation's JSON body serializer.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DeleteEdgeConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEdgeConfigurationOperationSerializer(): HttpSerialize<DeleteEdgeConfigurationRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteEdgeConfigurationRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is constant, and no input values are placed in it or in the query.
            path = "/deleteEdgeConfiguration"
        }
        body = ByteArrayContent(serializeDeleteEdgeConfigurationOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present in the headers.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
