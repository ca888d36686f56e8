/*
 * Webview screen of the add-default-goal flow. The first instance loads a URL built from the goal
 * creation intent id, and later instances load the next_url passed by the activity. Page scripts
 * call postMessage with JSON, which is parsed into AddGoalResponse on the UI thread and handed to
 * the presenter. A parse or handling exception shows a blocking unknown-error dialog. goToNextStep
 * and onAdvanceToNextFragment both delegate to the hosting AddDefaultGoalActivity.
 */
package com.fensalor.addDefaultGoal

import android.os.Bundle
import android.webkit.JavascriptInterface

import com.fensalor.addGoal.model.AddGoalResponse
import com.fensalor.common.BetterAndroidSchedulers
import com.fensalor.common.api.RetailAPI
import com.fensalor.common.turbolinks.TurboLinksScreenFragment
import com.fensalor.common.turbolinks.TurbolinksJavascriptInterface
import com.fensalor.common.ui.BetterPresenter
import com.fensalor.common.util.AlertData
import com.google.gson.Gson

class AddDefaultGoalWebviewFragment : TurboLinksScreenFragment<BetterPresenter>(), AddDefaultGoalWebviewPresenter.View {

  companion object {
    private val BASE_URL = "${RetailAPI.BASE_URL}v5/webview_authentication/add_default_goal?goal_creation_intent_id="

    fun newInstance(
        goalCreationIntentId: String? = null,
        nextUrl: String? = null
    ) = AddDefaultGoalWebviewFragment().apply {
      arguments = Bundle().apply {
        putString("goalCreationIntentId", goalCreationIntentId)
        putString("next_url", nextUrl)
      }
    }
  }

  private val addDefaultGoalActivity: AddDefaultGoalActivity
    get() = activity as AddDefaultGoalActivity

  override fun createPresenter(): BetterPresenter {
    return AddDefaultGoalWebviewPresenter(this, BetterAndroidSchedulers())
  }

  private lateinit var response: String

  @JavascriptInterface
  fun postMessage(response: String) {
    // Android calls JavascriptInterface methods on a background thread. The message is therefore
    // stored and processed on the UI thread.
    activity?.runOnUiThread {
      this.response = response
      javascriptRunnable.run()
    }
  }

  private val javascriptRunnable = Runnable {
    try {
      (presenter as AddDefaultGoalWebviewPresenter?)?.onPostMessage(
          Gson().fromJson(response, AddGoalResponse::class.java)
      )
    } catch (e: Exception) {
      addDefaultGoalActivity.showBlockingDialog(AlertData.unknownError())
    }
  }

  override fun onAdvanceToNextFragment(url: String) {
    addDefaultGoalActivity.pushAdvanceVisit(url)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getInitialUrl(): String = BASE_URL + arguments?.getString("goalCreationIntentId")

  override fun getNextUrl(): String? = arguments?.getString("next_url")

  override fun getJavascriptInterface(): TurbolinksJavascriptInterface = TurbolinksJavascriptInterface.FENSALOR

  override fun goToNextStep() {
    addDefaultGoalActivity.startSuccessSplash()
  }
}
