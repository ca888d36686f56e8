/*
 * A page fragment whose postMessage the page's JavaScript can call. A goal_setup_complete message
 * ends the host activity with RESULT_OK and a goalId extra. A message that fails to decode shows
 * an error, and a request for another URL goes to the activity's push.
 */
package com.fensalor.add_goal_webview

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.fensalor.add_goal_webview.model.AddGoalResponse
import com.fensalor.add_goal_webview.turbolinks.TurbolinksFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AddGoalWebviewFragment : TurbolinksFragment() {
  @JavascriptInterface
  fun postMessage(response: String) {
    // JavaScript-interface calls arrive off the main thread, so the activity is touched only on
    // the UI thread.
    this.activity?.runOnUiThread {
      try {
        val newResponse = Json.decodeFromString<AddGoalResponse>(response)

        // Other event names are ignored and the screen stays open.
        if (newResponse.eventName == "goal_setup_complete") {
          val activity = this.activity as? AddGoalActivity ?: return@runOnUiThread

          activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("goalId", newResponse.goalId)
          )
          activity.finish()
        }
      } catch (exception: Exception) {
        val activity = this.activity as? AddGoalActivity ?: return@runOnUiThread
        activity.showUnknownError()
      }
    }
  }

  override fun onAdvanceToNextFragment(nextUrl: String) {
    val activity = this.activity as? AddGoalActivity ?: return
    activity.push(nextUrl)
  }
}
