// Replaces, for this project, the runtime's HTTP types: method, status, headers, body, response and call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import java.util.TreeMap

public enum class HttpMethod { GET, POST }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header values by name; names compare without regard to case.
 */
public class Headers {
    /**
     * One value per name; the runtime's headers hold a list per name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only when it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public abstract class HttpBody {
    public object Empty : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/**
 * The whole body, or null for [HttpBody.Empty].
 */
public suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(val response: HttpResponse)
