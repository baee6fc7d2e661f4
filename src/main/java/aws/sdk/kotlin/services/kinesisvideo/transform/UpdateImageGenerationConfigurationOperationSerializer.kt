/*
 * Builds the JSON body for an image-generation configuration update request. It declares one field
 * descriptor per member, groups them into an object descriptor, and writes a single JSON object
 * from the request. The nested configuration is passed to
 * serializeImageGenerationConfigurationDocument, while the stream ARN and stream name are written
 * as plain strings.
 */
package aws.sdk.kotlin.services.kinesisvideo.transform

import aws.sdk.kotlin.services.kinesisvideo.model.UpdateImageGenerationConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateImageGenerationConfigurationOperationBody(
    context: ExecutionContext,
    input: UpdateImageGenerationConfigurationRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // The serial names must match the JSON keys exactly, because they become the member keys in
    // the output.
    val IMAGEGENERATIONCONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImageGenerationConfiguration"))
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamARN"))
    val STREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEGENERATIONCONFIGURATION_DESCRIPTOR)
        field(STREAMARN_DESCRIPTOR)
        field(STREAMNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so a request with every member null produces an object with no
        // members.
        input.imageGenerationConfiguration?.let { field(IMAGEGENERATIONCONFIGURATION_DESCRIPTOR, it, ::serializeImageGenerationConfigurationDocument) }
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
        input.streamName?.let { field(STREAMNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
