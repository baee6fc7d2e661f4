/*
 * Turns the HTTP reply of the describe-notification-configuration call into a
 * DescribeNotificationConfigurationResponse. A non-success status goes to the error path, which
 * always throws. Otherwise the JSON body, if there is one, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.kinesisvideo.serde

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeNotificationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeNotificationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeNotificationConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeNotificationConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeNotificationConfigurationError(context, call, payload)
        }

        val builder = DescribeNotificationConfigurationResponse.Builder()
        // A null payload leaves every field of the builder unset, and the response is still built
        // from it.
        if (payload != null) {
            deserializeDescribeNotificationConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
