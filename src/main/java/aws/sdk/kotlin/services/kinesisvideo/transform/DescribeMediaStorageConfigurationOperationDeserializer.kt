/*
 * Turns the HTTP reply to DescribeMediaStorageConfiguration into a response object, sending any
 * non-success status to throwDescribeMediaStorageConfigurationError instead.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.DescribeMediaStorageConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMediaStorageConfigurationOperationDeserializer : HttpDeserialize<DescribeMediaStorageConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeMediaStorageConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error helper returns Nothing, so a failed status never reaches the builder
            // below.
            throwDescribeMediaStorageConfigurationError(context, call)
        }
        val builder = DescribeMediaStorageConfigurationResponse.Builder()
        val payload = response.body.readAll()
        // With no body the builder stays empty and still gets built.
        if (payload != null) {
            deserializeDescribeMediaStorageConfigurationOperationBody(builder, payload)
        }
        // Runs after the body is parsed, so it sees every field that parsing filled in.
        builder.correctErrors()
        return builder.build()
    }
}
