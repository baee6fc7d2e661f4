// Helpers for the tests: run a suspending call, make HTTP calls, encode and decode as the host does.
package videostream

import aws.sdk.kotlin.services.kinesisvideo.model.KinesisVideoException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Runs [block] to its end on the calling thread; nothing in the project really suspends. */
fun <T> runSuspend(block: suspend () -> T): T {
    // The continuation sets this synchronously only if the block completes without suspending.
    var outcome: Result<T>? = null
    block.startCoroutine(Continuation(EmptyCoroutineContext) { outcome = it })
    // If the block suspended, outcome is still null. The call then fails at once with "the block
    // suspended" instead of waiting.
    return checkNotNull(outcome) { "the block suspended" }.getOrThrow()
}

/**
 * A null body gives HttpBody.Empty, not zero bytes. A repeated header name replaces the earlier
 * value.
 */
fun call(status: Int, body: String?, vararg headers: Pair<String, String>): HttpCall = HttpCall(
    HttpResponse(
        HttpStatusCode(status),
        Headers().apply { headers.forEach { (name, value) -> set(name, value) } },
        body?.let { HttpBody.fromBytes(it.toByteArray()) } ?: HttpBody.Empty,
    ),
)

/**
 * The header the error tests use to carry the error code.
 */
fun errorType(code: String) = "X-Amzn-ErrorType" to code

/**
 * This overload is for serializers whose serialize suspends.
 */
fun <T> HttpSerialize<T>.encode(input: T): HttpRequestBuilder = runSuspend { serialize(ExecutionContext(), input) }

/**
 * This overload is for serializers that do not suspend, so no coroutine is needed.
 */
fun <T> HttpSerializer.NonStreaming<T>.encode(input: T): HttpRequestBuilder = serialize(ExecutionContext(), input)

/** The transform form: the deserializer reads the body from the call. */
fun <T> HttpDeserialize<T>.decode(status: Int, body: String?, vararg headers: Pair<String, String>): T =
    runSuspend { deserialize(ExecutionContext(), call(status, body, *headers)) }

/** The serde form: the host hands the body in as the payload. */
fun <T> HttpDeserializer.NonStreaming<T>.decode(status: Int, body: String?, vararg headers: Pair<String, String>): T =
    deserialize(ExecutionContext(), call(status, body, *headers), body?.toByteArray())

fun assertJsonPost(path: String, json: String, request: HttpRequestBuilder) {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals(path, request.url.path)
    assertEquals("application/json", request.headers["Content-Type"])
    // The body is compared as an exact string, so key order and spacing both count.
    assertEquals(json, (request.body as ByteArrayContent).bytes.decodeToString())
}

/** Asserts that [block] throws exactly [E] for [code], with [message] and the error metadata of a client error. */
inline fun <reified E : KinesisVideoException> assertServiceError(code: String, message: String, crossinline block: () -> Unit): E {
    // Any KinesisVideoException is caught here so that a wrong subclass fails the class check
    // below with a clear message.
    val e = assertThrows(KinesisVideoException::class.java) { block() }
    assertEquals(E::class, e::class)
    assertEquals(message, e.message)
    val attributes = e.sdkErrorMetadata.attributes
    assertEquals(code, attributes[ServiceErrorMetadata.ErrorCode])
    assertEquals(message, attributes[ServiceErrorMetadata.ErrorMessage])
    assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
    assertTrue(attributes[ServiceErrorMetadata.ProtocolResponse] is HttpResponse)
    // This cast cannot fail once the class check above has passed.
    return e as E
}

/**
 * For example, at(10, 500_000_000) is 10.5 s after the epoch.
 */
fun at(seconds: Long, nanos: Long = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos))
