/*
 * Builds the HTTP request for ListTagsForStream as a POST to a fixed path, whose body is the JSON
 * bytes produced by serializeListTagsForStreamOperationBody.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.ListTagsForStreamRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for ListTagsForStream HTTP requests
 */
class ListTagsForStreamOperationSerializer : HttpSerializer.NonStreaming<ListTagsForStreamRequest> {
    override fun serialize(context: ExecutionContext, input: ListTagsForStreamRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path = "/listTagsForStream"
        val serializedBody = serializeListTagsForStreamOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is added only for a non-empty body, and setMissing leaves any Content-Type
        // header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
