/*
 * Turns the HTTP reply to DeleteEdgeConfiguration into its response object, handing any
 * non-success status to the error path first.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DeleteEdgeConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteEdgeConfigurationOperationDeserializer(): HttpDeserialize<DeleteEdgeConfigurationResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): DeleteEdgeConfigurationResponse {
        // throwDeleteEdgeConfigurationError returns Nothing, so the lines below run only for
        // successful statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteEdgeConfigurationError(context, call)
        }

        // Nothing from the reply's body or headers is copied into the builder.
        val builder = DeleteEdgeConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
