/*
 * Turns a StartEdgeConfigurationUpdateRequest into an HTTP POST to a fixed path, with the
 * serialized request bytes as its body.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.StartEdgeConfigurationUpdateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartEdgeConfigurationUpdateOperationSerializer : HttpSerialize<StartEdgeConfigurationUpdateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartEdgeConfigurationUpdateRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/startEdgeConfigurationUpdate"
            }
            // The body bytes come from serializeStartEdgeConfigurationUpdateOperationBody, which
            // gets the same context and input this method received.
            body = ByteArrayContent(serializeStartEdgeConfigurationUpdateOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the builder, so
                // application/json is added only when no such header exists and the body is not
                // empty.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}
