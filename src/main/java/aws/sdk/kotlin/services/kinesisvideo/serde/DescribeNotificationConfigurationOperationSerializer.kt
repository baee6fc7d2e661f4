/*
 * Builds the HTTP request for the describe-notification-configuration call. It is a POST to a
 * fixed path, and its body is the JSON produced by the body serializer. A JSON content type is
 * added when needed.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeNotificationConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeNotificationConfigurationOperationSerializer() : HttpSerializer.NonStreaming<DescribeNotificationConfigurationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeNotificationConfigurationRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/describeNotificationConfiguration"
        }
        body = HttpBody.fromBytes(serializeDescribeNotificationConfigurationOperationBody(context, input))

        // The content type is added only when there is a body, and setMissing keeps any
        // Content-Type already set on the request.
        if(body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
