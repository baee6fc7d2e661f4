// A plain stand-in for the video-stream service, for the example only: the JDK's HTTP server on
// loopback, answering POST /tagStream and POST /listTagsForStream from tags kept in memory.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

private val gson = Gson()
private val tagsByStream = ConcurrentHashMap<String, MutableMap<String, String>>()

private fun HttpExchange.reply(status: Int, body: Any, errorType: String? = null) {
    val bytes = gson.toJson(body).toByteArray()
    responseHeaders.set("Content-Type", "application/json")
    errorType?.let { responseHeaders.set("X-Amzn-ErrorType", it) }
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

private fun HttpExchange.readBody(): JsonObject = gson.fromJson(requestBody.reader().readText(), JsonObject::class.java)

/**
 * Serves on the loopback port given as the first argument (default 8089) until stopped.
 */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8089
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/tagStream") { exchange ->
        val body = exchange.readBody()
        val tags = tagsByStream.getOrPut(body.get("StreamName").asString) { ConcurrentHashMap() }
        body.getAsJsonObject("Tags")?.entrySet()?.forEach { (key, value) -> tags[key] = value.asString }
        exchange.reply(200, JsonObject())
    }
    server.createContext("/listTagsForStream") { exchange ->
        val streamName = exchange.readBody().get("StreamName").asString
        val tags = tagsByStream[streamName]
        if (tags == null) {
            exchange.reply(404, mapOf("Message" to "Stream $streamName has no tags"), "ResourceNotFoundException")
        } else {
            exchange.reply(200, mapOf("Tags" to tags))
        }
    }
    server.start()
    println("Stand-in service listening on http://localhost:$port")
}
