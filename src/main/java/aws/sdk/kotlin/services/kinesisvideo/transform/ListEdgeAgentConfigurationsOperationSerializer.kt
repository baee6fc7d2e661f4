/*
 * Builds the HTTP request for the list call. It is a POST to a fixed path, and its JSON body comes
 * from the body-serializing function in the companion file.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.ListEdgeAgentConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListEdgeAgentConfigurationsOperationSerializer : HttpSerialize<ListEdgeAgentConfigurationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListEdgeAgentConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            this.path = "/listEdgeAgentConfigurations"
        }
        builder.body = ByteArrayContent(serializeListEdgeAgentConfigurationsOperationBody(context, input))
        // The JSON content type is added only when the body is not HttpBody.Empty, and setMissing
        // leaves any Content-Type header that is already present untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
