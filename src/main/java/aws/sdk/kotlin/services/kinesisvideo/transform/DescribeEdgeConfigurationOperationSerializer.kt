/*
 * Builds the HTTP request for DescribeEdgeConfiguration: a POST to a fixed path, whose body is the
 * request serialized by a separate body helper.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeEdgeConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeEdgeConfigurationOperationSerializer : HttpSerialize<DescribeEdgeConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeEdgeConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/describeEdgeConfiguration"
        }
        // The payload bytes are always wrapped as the body, so the check below decides whether a
        // JSON content type gets added.
        val payload = serializeDescribeEdgeConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        // setMissing adds Content-Type only when no value for it has already been set on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
