/*
 * Starts three native features through the native-feature-manager channel in one test and checks
 * each answer. For the two goal features, it finds the WebView in the top activity's view tree,
 * checks the loaded URL, and calls the page's JavaScript bridge as the page would. The answer
 * arrives once the success screen closes. The add-account feature is closed with back and answers
 * dismiss.
 */
package com.fensalor.flutter.features

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class NativeFeatureTest {
    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    /**
     * Throws if the top activity holds no WebView.
     */
    private fun shownPage(): ShadowWebView = shadowOf(findWebView(start.topActivity!!.window.decorView)!!)

    /**
     * Depth-first search: returns the view itself if it is a WebView, otherwise the first match
     * among its children in order, and null for a leaf that is not a WebView.
     */
    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }

    /** The page posts goal_setup_complete through the "fensalor" bridge; the success splash closes after 2 s. */
    private fun completeGoal(goalId: Long): String {
        val page = shownPage()
        // getJavascriptInterface returns Object, so postMessage is looked up by reflection; the
        // JSON names the event and the goal id the feature is to return.
        page.getJavascriptInterface("fensalor").javaClass.getMethod("postMessage", String::class.java)
            .invoke(page.getJavascriptInterface("fensalor"), "{\"eventName\":\"goal_setup_complete\",\"goalId\":$goalId,\"accountId\":7}")
        // 2100 ms covers the 2 s splash, so the finish and the answer both appear in the returned
        // output.
        return start.run("wait 2100")
    }

    @Test
    fun featuresAnswerTheirOutputsOrDismiss() {
        // The analytics client sets up its integrations on a worker thread after the start: under load it may not be
        // done yet when the first feature tracks its screen.
        start.run("wait 1000")
        start.run("call com.fensalor.flutter.native-feature-manager startFeature {\"name\":\"addGoal\",\"inputs\":{\"flowId\":\"investing\",\"flowStep\":\"start\"}}")
        assertTrue(shownPage().lastLoadedUrl.endsWith("/api/mobile/v8/webview_authentication/add_goal?flow_id=investing&flow_step=start"))
        val added = completeGoal(5)
        // The add-goal activity finishes with -1, which is RESULT_OK.
        assertTrue(added, "finish com.fensalor.addGoal.AddGoalActivity -1" in added)
        // The goal id posted through the bridge, 5, comes back as the feature's goalId output.
        assertTrue(added, "< com.fensalor.flutter.native-feature-manager startFeature: {\"name\":\"addGoal\",\"status\":\"success\",\"outputs\":{\"goalId\":5}}" in added)

        start.run("call com.fensalor.flutter.native-feature-manager startFeature {\"name\":\"addDefaultGoal\",\"inputs\":{\"id\":\"gci-7\",\"adviceType\":\"cash\",\"name\":\"Safety net\",\"headline\":\"Save\",\"iconName\":\"safe\",\"isUserSelected\":true}}")
        assertTrue(shownPage().lastLoadedUrl.endsWith("/api/mobile/v5/webview_authentication/add_default_goal?goal_creation_intent_id=gci-7"))
        val defaultAdded = completeGoal(6)
        // addDefaultGoal answers success with empty outputs, even though a goal id was posted.
        assertTrue(defaultAdded, "< com.fensalor.flutter.native-feature-manager startFeature: {\"name\":\"addDefaultGoal\",\"status\":\"success\",\"outputs\":{}}" in defaultAdded)

        start.run("call com.fensalor.flutter.native-feature-manager startFeature {\"name\":\"addAccount\",\"inputs\":{\"productCategory\":\"cash\"}}")
        val dismissed = start.run("back")
        assertTrue(dismissed, "< com.fensalor.flutter.native-feature-manager startFeature: {\"name\":\"addAccount\",\"status\":\"dismiss\",\"outputs\":{}}" in dismissed)
    }
}
