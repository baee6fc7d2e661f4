/*
 * Builds the HTTP request for updating a stream's media storage configuration. It sends a POST to
 * a fixed path, and the body is the bytes from
 * serializeUpdateMediaStorageConfigurationOperationBody, wrapped as ByteArrayContent.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateMediaStorageConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateMediaStorageConfigurationOperationSerializer : HttpSerialize<UpdateMediaStorageConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMediaStorageConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/updateMediaStorageConfiguration"
        }
        val payload = serializeUpdateMediaStorageConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set and only adds
            // application/json when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
