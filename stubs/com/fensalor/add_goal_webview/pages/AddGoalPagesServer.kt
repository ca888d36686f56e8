package com.fensalor.add_goal_webview.pages

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Stand-in for the web server of the add-goal pages (a small local replacement on loopback, for the
 * start runner and the tests). /add_goal offers the kinds of goal, each a Turbolinks "advance"
 * link; /add_goal/create?name= creates the goal for the account that the Authorization header
 * names and posts goal_setup_complete to the app through the "fensalor" bridge. A request without
 * a known Authorization header is sent to the login page.
 */
class AddGoalPagesServer {
    data class Goal(val id: Long, val accountId: Long, val name: String)

    private val accounts = ConcurrentHashMap<String, Long>()
    private val nextGoalId = AtomicLong(1)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val goals: MutableList<Goal> = CopyOnWriteArrayList()

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun addAccount(authorization: String, accountId: Long) {
        accounts[authorization] = accountId
    }

    fun start(): AddGoalPagesServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val accountId = exchange.requestHeaders.getFirst("Authorization")?.let { accounts[it] }
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when {
            path == "/users/login" -> page(exchange, 200, "Sign in", "<p>Please sign in.</p>")
            accountId == null -> {
                exchange.responseHeaders.add("Location", "$baseUrl/users/login")
                exchange.sendResponseHeaders(302, -1)
            }
            path == "/add_goal" -> page(exchange, 200, "Goal", listOf("Emergency fund", "Vacation", "Home").joinToString("") {
                "<p><a data-turbolinks-action=\"advance\" href=\"/add_goal/create?name=${URLEncoder.encode(it, "UTF-8")}\">$it</a></p>"
            } + ADVANCE_SCRIPT)
            path == "/add_goal/create" && !query["name"].isNullOrBlank() -> {
                val goal = Goal(nextGoalId.getAndIncrement(), accountId, query.getValue("name"))
                goals.add(goal)
                val message = "{\"eventName\":\"goal_setup_complete\",\"goalId\":${goal.id},\"accountId\":${goal.accountId}}"
                page(exchange, 200, "Done", "<p>${goal.name} is set up.</p><script>fensalor.postMessage('$message')</script>")
            }
            else -> page(exchange, 404, "Not found", "<p>Not found</p>")
        }
    }

    private fun page(exchange: HttpExchange, status: Int, step: String, body: String) {
        val html = "<!DOCTYPE html><html><body><div data-workflow-progress-step=\"$step\">$body</div></body></html>"
        val bytes = html.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private companion object {
        /** Hands each Turbolinks link to the app instead of following it. */
        const val ADVANCE_SCRIPT = "<script>document.querySelectorAll('a[data-turbolinks-action]').forEach(function (a) {" +
            " a.addEventListener('click', function (e) { e.preventDefault();" +
            " TurbolinksNative.visitProposedToLocationWithAction(a.href, a.dataset.turbolinksAction); }); });</script>"
    }
}
