/*
 * Binds to a free loopback port and serves requests under /v1/. A GET ending in /settings returns
 * the path's key as the Segment.io apiKey. A POST to /v1/import or /v1/batch is gunzipped when its
 * Content-Encoding is gzip, and each element of its batch array is kept in events.
 */
package com.fensalor.common.util.segment

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

/**
 * Stand-in for Segment's analytics endpoints (a small local replacement on loopback, for the start
 * runner and the tests): the project settings the client asks for, and the event batches it
 * uploads, kept in [events] as received.
 */
class SegmentStubServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Each uploaded event, as its JSON text. */
    val events: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/v1/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): SegmentStubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path.endsWith("/settings") -> {
                val key = path.removePrefix("/v1/projects/").removeSuffix("/settings")
                reply(exchange, 200, mapOf("integrations" to mapOf("Segment.io" to mapOf("apiKey" to key)), "plan" to emptyMap<String, Any>()))
            }
            exchange.requestMethod == "POST" && (path == "/v1/import" || path == "/v1/batch") -> {
                val body = exchange.requestBody.let {
                    if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(it) else it
                }.readBytes().toString(Charsets.UTF_8)
                JsonParser.parseString(body).asJsonObject.getAsJsonArray("batch").forEach {
                    events.add(it.toString())
                    println("segment <- POST $path: ${describe(it.asJsonObject)}")
                }
                reply(exchange, 200, mapOf("success" to true))
            }
            else -> reply(exchange, 404, mapOf("error" to "not found"))
        }
    }

    /** An event's type and name, and the advertising and AppsFlyer ids it carries. */
    private fun describe(event: JsonObject): String {
        fun text(vararg path: String): String? =
            path.fold(event as JsonElement?) { at, key -> (at as? JsonObject)?.get(key) }?.takeIf { it.isJsonPrimitive }?.asString
        return "${text("type")} ${text("event") ?: text("name")} advertisingId=${text("context", "device", "advertisingId")} " +
            "appsFlyerId=${text("integrations", "AppsFlyer", "appsFlyerId")}"
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
