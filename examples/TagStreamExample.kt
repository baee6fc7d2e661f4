// Example: does the host's part for TagStream and ListTagsForStream: builds each request with the
// operation serializer, sends it with the JDK's HTTP client to VIDEO_STREAM_ENDPOINT (default: the
// stand-in on this machine), and hands the response to the operation deserializer.
package examples

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.sdk.kotlin.services.kinesisvideo.model.ListTagsForStreamRequest
import aws.sdk.kotlin.services.kinesisvideo.model.TagStreamRequest
import aws.sdk.kotlin.services.kinesisvideo.serde.ListTagsForStreamOperationDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.ListTagsForStreamOperationSerializer
import aws.sdk.kotlin.services.kinesisvideo.serde.TagStreamOperationDeserializer
import aws.sdk.kotlin.services.kinesisvideo.serde.TagStreamOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Base URL; the path of each serialized request is appended to it, and the serialized host is not
 * used. Unset falls back to localhost:8089.
 */
private val endpoint = System.getenv("VIDEO_STREAM_ENDPOINT") ?: "http://localhost:8089"
/**
 * One client is shared by every call in this file.
 */
private val client = HttpClient.newHttpClient()

/**
 * Sends the request and returns the call and its body, as a host hands them to a deserializer:
 * null for an empty body, as HttpBody.readAll gives it.
 */
private fun send(request: HttpRequestBuilder): Pair<HttpCall, ByteArray?> {
    // Assumes the serializer built an in-memory body; any other body type makes this cast throw
    // ClassCastException.
    val body = (request.body as ByteArrayContent).bytes
    val builder = HttpRequest.newBuilder(URI.create(endpoint + request.url.path))
        .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
    request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
    val response = client.send(builder.build(), BodyHandlers.ofByteArray())
    // Only the first value of each response header is kept, so later values of a repeated header
    // are dropped.
    val headers = Headers().apply { response.headers().map().forEach { (name, values) -> set(name, values.first()) } }
    val payload = response.body()
    // The same bytes back both the response body and the payload; an empty body gives a null
    // payload, as HttpBody.readAll would.
    return HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(payload))) to payload.takeIf { it.isNotEmpty() }
}

/**
 * Reads one page only; a nextToken in the response is not followed.
 */
private fun listTags(context: ExecutionContext, name: String): Map<String, String>? {
    val (call, payload) = send(ListTagsForStreamOperationSerializer().serialize(context, ListTagsForStreamRequest { streamName = name }))
    return ListTagsForStreamOperationDeserializer().deserialize(context, call, payload).tags
}

fun main() {
    val context = ExecutionContext()
    val tagStream = TagStreamRequest {
        streamName = "front-door"
        tags = mapOf("site" to "north", "owner" to "ops")
    }
    val (call, payload) = send(TagStreamOperationSerializer().serialize(context, tagStream))
    // The response has no members and is not used.
    TagStreamOperationDeserializer().deserialize(context, call, payload)
    // Reads the tags back after TagStream, so the printout shows what the service now holds.
    println("Tags of front-door: ${listTags(context, "front-door")}")

    // Any KinesisVideoException for this stream is printed, not rethrown; other exceptions still
    // propagate out of main.
    try {
        listTags(context, "back-door")
    } catch (e: KinesisVideoException) {
        println("Tags of back-door: ${e::class.simpleName}: ${e.message}")
    }
}
