/*
 * Builds the HTTP request for UpdateSignalingChannel, which is a POST to a fixed path with a JSON
 * body from serializeUpdateSignalingChannelOperationBody.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateSignalingChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSignalingChannelOperationSerializer : HttpSerializer.NonStreaming<UpdateSignalingChannelRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSignalingChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, with no input-dependent segments.
            path = "/updateSignalingChannel"
        }
        // The body is always made from the serialized bytes, even when no request property is set.
        builder.body = serializeUpdateSignalingChannelOperationBody(context, input).let { HttpBody.fromBytes(it) }
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, and the header is
            // considered only when the body is not Empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
