/*
 * Turns a completed HTTP call into an update-media-storage-configuration response. A non-success
 * status is passed to the error handler, and a success produces a response built from an empty
 * builder without reading the body.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateMediaStorageConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMediaStorageConfigurationOperationDeserializer : HttpDeserialize<UpdateMediaStorageConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateMediaStorageConfigurationResponse {
        // The error handler returns Nothing, so only success statuses reach the builder below.
        if (!call.response.status.isSuccess()) throwUpdateMediaStorageConfigurationError(context, call)
        val builder = UpdateMediaStorageConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
