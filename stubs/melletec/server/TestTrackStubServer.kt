package melletec.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest

/**
 * Stand-in for the split-testing server (a small local replacement on loopback, for the start
 * runner and the tests). It serves a visitor's config: the split registry it is given and the
 * visitor's variant in each split, drawn from the variants' weights by a hash of the visitor id
 * and the split name, so that a visitor always gets the same variant.
 */
class TestTrackStubServer(private val splits: Map<String, Map<String, Int>>) {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val configPath =
        Regex("/api/v1/apps/([^/]+)/versions/([^/]+)/builds/([^/]+)/visitors/([^/]+)/config")

    /** The base URL the client takes (it ends with a slash). */
    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/v1/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): TestTrackStubServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The visitor's variant in the split: the one whose weight range holds its bucket 0..99. */
    fun variantFor(visitorId: String, splitName: String): String {
        val digest = MessageDigest.getInstance("MD5").digest("$visitorId:$splitName".toByteArray())
        val bucket = ((digest[0].toInt() and 0xff) shl 8 or (digest[1].toInt() and 0xff)) % 100
        var upTo = 0
        val variants = splits.getValue(splitName).toSortedMap()
        for ((variant, weight) in variants) {
            upTo += weight
            if (bucket < upTo) return variant
        }
        return variants.lastKey()
    }

    private fun handle(exchange: HttpExchange) {
        val match = configPath.matchEntire(exchange.requestURI.path)
        if (exchange.requestMethod != "GET" || match == null) {
            reply(exchange, 404, mapOf("error" to "not found"))
            return
        }
        val visitorId = match.groupValues[4]
        val assignments = splits.keys.sorted().map { split ->
            mapOf("split_name" to split, "variant" to variantFor(visitorId, split), "context" to "visitor_config", "unsynced" to false)
        }
        reply(exchange, 200, mapOf("visitor" to mapOf("id" to visitorId, "assignments" to assignments), "splits" to splits))
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        println("test-track <- ${exchange.requestMethod} ${exchange.requestURI.path}: $status ${String(bytes)}")
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
