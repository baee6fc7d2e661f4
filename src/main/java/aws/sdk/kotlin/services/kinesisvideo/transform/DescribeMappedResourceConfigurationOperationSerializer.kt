/*
 * Builds the HTTP request for the DescribeMappedResourceConfiguration call: a POST to a fixed path
 * whose JSON body comes from serializeDescribeMappedResourceConfigurationOperationBody, with a
 * JSON content type added when a body is set.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeMappedResourceConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMappedResourceConfigurationOperationSerializer : HttpSerialize<DescribeMappedResourceConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeMappedResourceConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The request fields travel in the JSON body rather than in the path or query, so the path
        // carries no values.
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/describeMappedResourceConfiguration"
        }
        builder.body = ByteArrayContent(serializeDescribeMappedResourceConfigurationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type the builder already holds untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
