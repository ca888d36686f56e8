/*
 * Tests the add-goal web view plugin end to end against AddGoalPagesServer, which holds one
 * account for a bearer token. Robolectric's WebView renders nothing, so fetch replays the shadow's
 * last URL and extra headers over HttpURLConnection to read each page. The test then acts as the
 * page by calling the navigation bridge and the message bridge itself. start.settle lets each
 * resulting navigation or answer reach the plugin's output before the assertions read it.
 */
package com.fensalor.add_goal_webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.fensalor.add_goal_webview.pages.AddGoalPagesServer
import com.fensalor.add_goal_webview.turbolinks.TurbolinksSession
import com.fensalor.start.StartScript
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AddGoalWebviewPluginTest {
    private val start by lazy { StartScript() }
    /**
     * The account is keyed by the same token that open sends. Its 7 reappears as the second field
     * of the expected Goal.
     */
    private val pages = AddGoalPagesServer().start().apply { addAccount("Bearer token-1", 7) }

    @After
    fun tearDown() {
        start.close()
        pages.stop()
    }

    private fun open(): ShadowWebView {
        // The inputs object is quoted below so the whole JSON travels as one argument of the call
        // command.
        val inputs = JSONObject().put("initialUrl", "${pages.baseUrl}/add_goal")
            .put("authToken", "Bearer token-1").put("userAgentHeader", "Fensalor/589").toString()
        val out = start.run("call add_goal_webview addGoal ${JSONObject.quote(inputs)}")
        assertTrue(out, "start com.fensalor.add_goal_webview.AddGoalActivity" in out)
        return shownPage()
    }

    private fun shownPage(): ShadowWebView = shadowOf(findWebView(start.topActivity!!.window.decorView)!!)

    /**
     * Searches depth-first in child order and returns the first WebView found, or null.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    /** What the web view would get for the page it loaded, with the headers it sent. */
    private fun fetch(web: ShadowWebView): String = (URL(web.lastLoadedUrl).openConnection() as HttpURLConnection).run {
        // Sends the same headers the web view sent, so the server sees the same bearer token.
        web.lastAdditionalHttpHeaders.forEach { (name, value) -> setRequestProperty(name, value) }
        inputStream.bufferedReader().readText()
    }

    @Test
    fun theGoalThePagesCreateReachesFlutterAndBackAnswersNone() {
        val first = open()
        // The user picks the first kind of goal: the page proposes an advance visit, which the app shows.
        val link = Regex("href=\"([^\"]+)\"").find(fetch(first))!!.groupValues[1]
        (first.getJavascriptInterface(TurbolinksSession.BRIDGE_NAME) as TurbolinksSession)
            .visitProposedToLocationWithAction(pages.baseUrl + link, "advance")
        start.settle()
        val done = shownPage()
        // The name arrives form-encoded, with the space written as '+'.
        assertEquals("${pages.baseUrl}/add_goal/create?name=Emergency+fund", done.lastLoadedUrl)

        // That page creates the goal and posts it through the "fensalor" bridge.
        val message = Regex("postMessage\\('([^']+)'\\)").find(fetch(done))!!.groupValues[1]
        (done.getJavascriptInterface("fensalor") as AddGoalWebviewFragment).postMessage(message)
        start.settle()
        assertEquals(listOf(AddGoalPagesServer.Goal(1, 7, "Emergency fund")), pages.goals)
        // The result is a JSON string holding the new id 1, so its quotes appear escaped in the
        // output.
        assertTrue(start.output(), "< add_goal_webview addGoal: \"{\\\"goalId\\\":1}\"" in start.output())

        // A second open followed by "back" with no posted message must answer with a null goalId.
        open()
        val cancelled = start.run("back")
        assertTrue(cancelled, "< add_goal_webview addGoal: \"{\\\"goalId\\\":null}\"" in cancelled)
    }
}
