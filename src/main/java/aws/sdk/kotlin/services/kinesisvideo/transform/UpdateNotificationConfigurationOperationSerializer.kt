/*
 * Builds the HTTP request for a notification configuration update: a POST to a fixed path with a
 * JSON body produced by the shared body serializer. The returned builder is completed by the
 * caller's pipeline, so only method, path, body and content type are set here.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateNotificationConfigurationRequest
import aws.sdk.kotlin.services.kinesisvideo.serde.serializeUpdateNotificationConfigurationOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateNotificationConfigurationOperationSerializer : HttpSerialize<UpdateNotificationConfigurationRequest> {

    override suspend fun serialize(context: ExecutionContext, input: UpdateNotificationConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is constant; nothing from the input goes into the URL.
        builder.url { path = "/updateNotificationConfiguration" }

        val payload = serializeUpdateNotificationConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and adds the JSON
            // type only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }

}
