// Stand-in for the device-session service of the Sigma Device SDK (config, sessions, device data,
// locations, behaviour bundles): a small working replacement on loopback. Start it and set the
// setting "dalratix.sigmaDevice.configBaseUrl" (a system property) to its baseUrl.
package com.dalratix.idplus.device.stub

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves the SDK keys it is given: GET v1/config (header X-Sdk-Key) names this server as device and
 * behaviour host; POST v1/session (Authorization: the Base64 key) issues a session token for the
 * device id it is sent, or for a new one; v1/device, v1/location and v1/behavior (Authorization:
 * "Bearer <token>") keep (and print) what they get for an issued token. Anything else is refused
 * with 401 and {"message"}.
 */
class SigmaDeviceStubServer(vararg sdkKeys: String) {
    /** One upload received for an issued session. */
    class Received(val sessionToken: String, val body: JsonObject)

    private val gson = Gson()
    private val keys = sdkKeys.toMutableSet()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Issued session token -> device id. */
    val sessions: MutableMap<String, String> = ConcurrentHashMap()
    val devices: MutableList<Received> = CopyOnWriteArrayList()
    val locations: MutableList<Received> = CopyOnWriteArrayList()
    val behaviorBatches: MutableList<Received> = CopyOnWriteArrayList()

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/v1/") { exchange -> exchange.use { handle(it) } }
    }

    /** Starts serving and points the SDK at this server through the setting. */
    fun start(): SigmaDeviceStubServer = apply {
        server.start()
        System.setProperty(CONFIG_BASE_URL_SETTING, baseUrl)
    }

    fun stop() {
        server.stop(0)
        System.clearProperty(CONFIG_BASE_URL_SETTING)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/v1/")
        val authorization = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        when {
            exchange.requestMethod == "GET" && path == "config" -> {
                val key = exchange.requestHeaders.getFirst("X-Sdk-Key")
                if (key !in keys) return refuse(exchange, "Unknown SDK key")
                reply(exchange, mapOf(
                    "device" to mapOf("host" to baseUrl),
                    "behavioral" to mapOf("bundleGenerationInterval" to 1000, "sampleRate" to 1.0, "host" to baseUrl),
                    "isBehaviorEnabled" to true
                ))
            }
            exchange.requestMethod == "POST" && path == "session" -> {
                val key = runCatching { String(Base64.decode(authorization, Base64.NO_WRAP)) }.getOrNull()
                if (key !in keys) return refuse(exchange, "Unknown SDK key")
                val sent = body(exchange)
                val deviceId = sent.get("deviceId")?.asString?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
                val token = UUID.randomUUID().toString()
                sessions[token] = deviceId
                reply(exchange, mapOf("deviceId" to deviceId, "sessionToken" to token))
            }
            exchange.requestMethod == "POST" && path in setOf("device", "location", "behavior") -> {
                val token = authorization.removePrefix("Bearer ")
                if (!authorization.startsWith("Bearer ") || token !in sessions) return refuse(exchange, "Unknown session")
                val received = Received(token, body(exchange))
                println("sigma-device <- $path for session $token: ${received.body}")
                when (path) {
                    "device" -> devices += received
                    "location" -> locations += received
                    else -> behaviorBatches += received
                }
                exchange.sendResponseHeaders(204, -1)
            }
            else -> refuse(exchange, "Not found: $path")
        }
    }

    private fun body(exchange: HttpExchange): JsonObject =
        gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java) ?: JsonObject()

    private fun refuse(exchange: HttpExchange, message: String) = reply(exchange, mapOf("message" to message), 401)

    private fun reply(exchange: HttpExchange, body: Any, status: Int = 200) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val CONFIG_BASE_URL_SETTING = "dalratix.sigmaDevice.configBaseUrl"
    }
}
