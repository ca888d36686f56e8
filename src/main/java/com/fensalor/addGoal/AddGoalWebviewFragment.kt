/*
 * Loads the add-goal web flow in a Turbolinks web view and passes its JavaScript messages to
 * AddGoalWebviewPresenter. The start URL is built from fragment arguments. postMessage stores each
 * message and parses it as an AddGoalResponse on the UI thread, then the presenter may call back
 * goToNextStep. Navigation events go through the hosting AddGoalActivity's navController and are
 * skipped when the fragment has no such host.
 */
package com.fensalor.addGoal

import android.os.Bundle
import android.webkit.JavascriptInterface

import com.fensalor.addGoal.AddGoalNavController.Event
import com.fensalor.addGoal.model.AddGoalResponse
import com.fensalor.common.api.RetailAPI
import com.fensalor.common.turbolinks.TurbolinksFragment
import com.fensalor.common.turbolinks.TurbolinksJavascriptInterface
import com.fensalor.common.util.AlertData
import com.fensalor.common.util.segment.SegmentTracker
import com.google.gson.Gson

import java.util.Locale

class AddGoalWebviewFragment : TurbolinksFragment(), AddGoalWebviewPresenter.View {

    /**
     * Holds the latest bridge message; it is written on the UI thread just before
     * javascriptRunnable reads it.
     */
    private lateinit var response: String
    private lateinit var presenter: AddGoalWebviewPresenter
    private val javascriptRunnable = Runnable {
        // Any parse or handling failure shows the activity's unknown-error alert instead of
        // throwing.
        try {
            val addGoalResponse = Gson().fromJson(response, AddGoalResponse::class.java)
            presenter.onPostMessage(addGoalResponse)
        } catch (e: Exception) {
            (activity as? AddGoalActivity)?.showError(AlertData.unknownError())
        }
    }

    private val navController: AddGoalNavController?
        get() = (activity as? AddGoalActivity)?.navController

    override val initialUrl: String get() {
        // The arguments are checked in order. flowId together with flowStep selects the v8
        // endpoint. Otherwise legal_account_type, then product_category_name, adds one v7 query
        // parameter. With none of these, the bare v7 URL is used.
        return if (arguments?.getString("flowId") != null && arguments?.getString("flowStep") != null) {
            "${RetailAPI.BASE_URL}v8/webview_authentication/add_goal?flow_id=${arguments?.getString(
                "flowId"
            )}&flow_step=${arguments?.getString(
                "flowStep"
            )}"
        } else if (arguments?.getString("legal_account_type") != null) "${RetailAPI.BASE_URL}v7/webview_authentication/add_goal?advice_type=cash_savings&legal_account_type=${arguments?.getString(
            "legal_account_type"
        )}"
        else if (arguments?.getString("product_category_name") != null) {
            // For example, "ISA" becomes product_category=isa; Locale.US keeps the lowercasing the
            // same on every device locale.
            val productCategoryName = arguments?.getString("product_category_name").toString().lowercase(Locale.US)
            "${RetailAPI.BASE_URL}v7/webview_authentication/add_goal?product_category=$productCategoryName"
        } else "${RetailAPI.BASE_URL}v7/webview_authentication/add_goal"
    }

    override val javascriptInterface: TurbolinksJavascriptInterface get() {
        return TurbolinksJavascriptInterface.FENSALOR
    }

    override val appBarNavigationOption: AppBarNavigationOption get() {
        // Falls back to CLOSE when the argument is missing or is not an AppBarNavigationOption.
        return arguments?.getSerializable("app_bar_navigation_option") as? AppBarNavigationOption
            ?: AppBarNavigationOption.CLOSE
    }

    override val nextUrl: String? get() {
        return arguments?.getString("next_url")
    }

    override fun onAdvanceToNextFragment(action: String) {
        navController?.next(Event.OnAdvanceAction(action))
    }

    override fun goToNextStep(goalId: Long) {
        navController?.next(Event.OnAddGoalSuccess(goalId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AddGoalWebviewPresenter(this, SegmentTracker())
        // Tracks the screen event once per fragment creation, before the presenter starts
        // observing the lifecycle.
        presenter.onViewInitialized()
        lifecycle.addObserver(presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(presenter)
    }

    @JavascriptInterface
    fun postMessage(response: String) {
        // JavaScript bridge calls arrive off the main thread, so storing the response and its
        // handling are posted to the UI thread together.
        // If the fragment is detached and activity is null, the message is dropped.
        activity?.runOnUiThread {
            this.response = response
            javascriptRunnable.run()
        }
    }
}
