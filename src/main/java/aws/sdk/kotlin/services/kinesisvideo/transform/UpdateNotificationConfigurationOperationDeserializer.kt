/*
 * Turns the HTTP reply for a notification configuration update into a response object, sending
 * every non-success status to the shared error path.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateNotificationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateNotificationConfigurationOperationDeserializer : HttpDeserialize<UpdateNotificationConfigurationResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateNotificationConfigurationResponse  {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so building the response below only runs for success
            // statuses.
            throwUpdateNotificationConfigurationError(context, call)
        }
        
        // The body of a successful reply is never read; the response is built empty.
        val builder = UpdateNotificationConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
