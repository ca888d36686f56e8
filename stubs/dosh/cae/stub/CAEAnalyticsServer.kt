package dosh.cae.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the CAE analytics endpoint (the server behind CAEProperties.url), on loopback.
 * It keeps every request it receives, with the status it answered, and answers each one with
 * the next status given to [answer] (2xx, 429, 5xx or another 4xx), or 200 when none is left.
 */
class CAEAnalyticsServer : Closeable {

    /**
     * One received request: its path, its body and the status it was answered with.
     */
    class Received(val path: String, val body: String, val status: Int, val receivedAtMillis: Long)

    private val statuses = ConcurrentLinkedQueue<Int>()
    val received: MutableList<Received> = CopyOnWriteArrayList()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val status = statuses.poll() ?: 200
            received += Received(exchange.requestURI.path, body, status, System.currentTimeMillis())
            exchange.sendResponseHeaders(status, -1)
            (JsonParser.parseString(body) as? JsonObject)?.getAsJsonArray("events")?.forEach {
                println("cae <- ${exchange.requestMethod} ${exchange.requestURI.path}: $status ${it.asJsonObject.get("name")?.asString}")
            }
            exchange.close()
        }
        start()
    }

    /**
     * The URL to give CAEProperties.
     */
    fun url(path: String = "/dev/cae/appId/com.fensalor"): String =
        "http://${server.address.hostString}:${server.address.port}$path"

    /**
     * Sets the statuses of the next requests, in order.
     */
    fun answer(vararg status: Int) {
        statuses.addAll(status.toList())
    }

    override fun close() = server.stop(0)

    companion object {
        /**
         * Starts a server and names its URL in the system property `rewards.cae.url`, the setting
         * meant to point the rewards SDK's CAEProperties at it.
         */
        @JvmStatic
        fun startForApp(): CAEAnalyticsServer =
            CAEAnalyticsServer().also { System.setProperty("rewards.cae.url", it.url()) }
    }
}
