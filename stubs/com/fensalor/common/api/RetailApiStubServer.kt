package com.fensalor.common.api

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's REST API server (a small local replacement on loopback, for the start
 * runner and the tests). It serves what the app calls under /api/mobile/: the signed-in user
 * (v8/user) and the push-notification viewings and clicks (v2/push_notifications/{id}/...),
 * for the accounts it is given, each known by its Authorization header.
 */
class RetailApiStubServer {
    private data class Account(val id: Int, val bettermentdbUserId: Long)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Each push-notification report received, as "viewings 42" or "clicks 42". */
    val notificationReports: MutableList<String> = CopyOnWriteArrayList()

    /** What RetailAPI.setBaseUrl takes. */
    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/mobile/") { exchange -> exchange.use { handle(it) } }
    }

    fun addAccount(authorization: String, id: Int, bettermentdbUserId: Long) {
        accounts[authorization] = Account(id, bettermentdbUserId)
    }

    fun start(): RetailApiStubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/mobile/")
        val account = exchange.requestHeaders.getFirst("Authorization")?.let { accounts[it] }
        val report = Regex("v2/push_notifications/(\\d+)/(viewings|clicks)").matchEntire(path)
        when {
            account == null -> reply(exchange, 401, mapOf("failed_validations" to mapOf("UNAUTHORIZED" to "unknown token")))
            exchange.requestMethod == "GET" && path == "v8/user" ->
                reply(exchange, 200, mapOf("id" to account.id, "bettermentdb_user_id" to account.bettermentdbUserId))
            exchange.requestMethod == "POST" && report != null -> {
                notificationReports.add("${report.groupValues[2]} ${report.groupValues[1]}")
                println("api <- POST $path: 201")
                exchange.sendResponseHeaders(201, -1)
            }
            else -> reply(exchange, 404, mapOf("failed_validations" to mapOf("NOT_FOUND" to path)))
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        println("api <- ${exchange.requestMethod} ${exchange.requestURI.path}: $status ${String(bytes)}")
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
