package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.StartEdgeConfigurationUpdateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartEdgeConfigurationUpdateOperationDeserializer : HttpDeserialize<StartEdgeConfigurationUpdateResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        call: HttpCall
    ): StartEdgeConfigurationUpdateResponse {
        val response = call.response
        // The error path must come before body parsing, since a failure body does not match the
        // response shape; the throw helper never returns.
        if (!response.status.isSuccess()) {
            throwStartEdgeConfigurationUpdateError(context, call)
        }

        val builder = StartEdgeConfigurationUpdateResponse.Builder()

        // An empty or missing body yields a response with only default members.
        response.body.readAll()?.let { deserializeStartEdgeConfigurationUpdateOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
