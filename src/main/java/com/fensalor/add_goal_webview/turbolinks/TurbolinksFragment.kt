/*
 * Hosts a Turbolinks web view in a fragment and routes its navigation events. onCreateView gets a
 * session from TurbolinksSession.getNew, points the web view at the hosting activity, attaches it
 * to this binding's view, registers this fragment as adapter and JavaScript bridge, then loads the
 * "location" argument with the "auth_token" and "user_agent_header" arguments. The session then
 * calls back into the adapter overrides: "advance" visits go to the subclass's
 * onAdvanceToNextFragment, "replace" visits reload in place, and login paths or load failures show
 * the activity's error. After each completed visit a script reports the page's progress step to
 * onData, and onGestureEvent opens links outside the web view. The arguments need all three keys,
 * and the host must be a BaseActivity.
 */
package com.fensalor.add_goal_webview.turbolinks

import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.fensalor.R
import com.fensalor.add_goal_webview.AlertHelper
import com.fensalor.add_goal_webview.BaseActivity
import com.fensalor.add_goal_webview.databinding.TurbolinksFragmentBinding
import timber.log.Timber
import java.net.URL

/**
 * Superclass for fragments that display a Turbolinks web view.
 */
abstract class TurbolinksFragment : Fragment(), TurbolinksAdapter {
    /**
     * Assigned in onCreateView; the error callbacks below change its views, so they rely on
     * onCreateView having run.
     */
    protected lateinit var binding: TurbolinksFragmentBinding
    private lateinit var turbolinksSession: TurbolinksSession

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TurbolinksFragmentBinding.inflate(inflater, container)

        binding.toolbar.setNavigationOnClickListener {
            (activity as BaseActivity).onBackPressed()
        }

        // The activity must be set here, before the apply block below reads it.
        turbolinksSession = TurbolinksSession.getNew(context)
        turbolinksSession.activity = activity

        // Inside apply, context resolves to the web view's own context, not the fragment's.
        turbolinksSession.webView.apply {
            // Point the shared web view's context at the hosting activity.
            if (context is MutableContextWrapper) {
                (context as MutableContextWrapper).baseContext = turbolinksSession.activity
            }

            turbolinksSession.turbolinksView = binding.turbolinksView
            turbolinksSession.turbolinksView.apply {
                refreshLayout.setCallback(turbolinksSession)
                refreshLayout.setOnRefreshListener {
                    if (!turbolinksSession.pullToRefreshEnabled) {
                        turbolinksSession.refresh()
                    }
                }
            }
            // The screenshot and pull-to-refresh flags are read here, before pullToRefreshEnabled
            // is set to false below, so the attach uses whatever value the session already held.
            turbolinksSession.webViewAttachedToNewParent =
                turbolinksSession.turbolinksView.attachWebView(
                    turbolinksSession.webView,
                    turbolinksSession.screenshotsEnabled,
                    turbolinksSession.pullToRefreshEnabled
                )
        }

        // Routes the session's visit, error and completion callbacks to the overrides in this
        // class.
        turbolinksSession.turbolinksAdapter = this
        turbolinksSession.pullToRefreshEnabled = false

        val headers: MutableMap<String, String> = HashMap()
        // The token is sent unchanged as the header value, and only with the initial load below; a
        // missing argument throws at !!.
        headers["Authorization"] = requireArguments().getString("auth_token")!!
        turbolinksSession.webView.settings.javaScriptEnabled = true
        // The same object is exposed under two names; the visitCompleted script calls it as
        // Android.onData.
        turbolinksSession.webView.addJavascriptInterface(this, "Android")
        turbolinksSession.webView.addJavascriptInterface(this, "fensalor")

        // Set before loadUrl so the first request carries this user agent.
        turbolinksSession.webView.settings.userAgentString =
            requireArguments().getString("user_agent_header")!!
        turbolinksSession.webView.loadUrl(
            requireArguments().getString("location")!!, headers
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any load still in flight and removes the bridge registered as "fensalor".
        turbolinksSession.webView.stopLoading()
        turbolinksSession.webView.removeJavascriptInterface("fensalor")
    }

    /**
     * Opens a link outside the web view, in a custom tab or in another app that handles it.
     * @param location URL to navigate to
     */
    override fun onGestureEvent(location: String) {
        val context = requireContext()

        var locationCopy = location
        // A relative path such as "/help" is made absolute by prefixing a fixed host; absolute
        // URLs pass through unchanged.
        if (locationCopy.startsWith("/")) {
            locationCopy = "https://www.fintech.example$locationCopy";
        }

        val packageManager = context.packageManager

        // Lists activities for a generic http VIEW intent, which are the installed browsers, and
        // returns true at the first whose package also provides a Custom Tabs service.
        fun supportsCustomTabs(packageManager: PackageManager): Boolean {
            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
            val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)

            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    return true
                }
            }
            return false
        }

        // Prefer a custom tab; otherwise fall back to a plain VIEW intent.
        val hasCustomTabSupport = supportsCustomTabs(packageManager)
        if (hasCustomTabSupport) {
            val customTabIntent =
                CustomTabsIntent.Builder()
                    .setToolbarColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bmtWhite
                        )
                    )
                    .build()

            customTabIntent.launchUrl(context, locationCopy.toUri())
            // Returning here keeps the VIEW-intent fallback from also running.
            return
        }

        // Any other app that can handle the URL
        val intent = Intent(Intent.ACTION_VIEW, locationCopy.toUri())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        var appExists: Boolean = false
        // A failing query is logged and treated as no matching app, which leads to the dialog.
        try {
            appExists = packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (appExists) {
            context.startActivity(intent)
        } else {
            val dialog = AlertHelper(context).get(
                "Something went wrong",
                "This device doesn't support the requested action.",
                "Close"
            )
            dialog.setPositiveActionListener { dialog.cancel() }
            dialog.show()
        }
    }

    /**
     * Called from the visitCompleted script with the first data-workflow-progress-step attribute,
     * or null when none is found. As with any JavaScript interface method, it runs on a WebView
     * background thread.
     */
    @JavascriptInterface
    fun onData(title: String?) {}

    override fun pageInvalidated() {}

    /**
     * Location and action are null-checked; null locations and actions other than "advance" or
     * "replace" do nothing.
     */
    override fun visitProposedToLocationWithAction(location: String?, action: String?) {
        if (location != null) {
            // URL throws MalformedURLException unless the location is absolute.
            val path = URL(location).path
            // For "/account/login" this gives "login"; for "/users/login/" it gives "", which the
            // endsWith check below catches.
            val pathEnding = path.substring(path.lastIndexOf('/') + 1)

            // A redirect to a login page ends the flow with an error.
            if (pathEnding.startsWith("login") || path.endsWith("login/")) {
                (activity as BaseActivity).showUnknownError()
                return
            } else if (action == "advance") {
                // The subclass decides what to show; this fragment does not visit the location
                // itself.
                onAdvanceToNextFragment(location)
            } else if (action == "replace") {
                turbolinksSession.visitLocationWithAction(location, action)
            }
        }
    }

    override fun visitCompleted() {
        context?.let {
            val webView = turbolinksSession.webView
            // The script is posted to the main thread because the WebView must be touched there; a
            // detached fragment has no context and skips it.
            TurbolinksHelper.runOnMainThread(it) {
                webView.loadUrl("javascript:Android.onData(document?.querySelectorAll('[data-workflow-progress-step]')[0]?.getAttribute('data-workflow-progress-step'));")
            }
        }
    }

    override fun onReceivedError(errorCode: Int) {
        // Same view change as requestFailedWithStatusCode below: the progress bar is shown and the
        // web content hidden before the error is reported.
        binding.turbolinksProgressBar.visibility = View.VISIBLE
        binding.turbolinksView.visibility = View.GONE
        (activity as BaseActivity).showUnknownError()
    }

    override fun requestFailedWithStatusCode(statusCode: Int) {
        binding.turbolinksProgressBar.visibility = View.VISIBLE
        binding.turbolinksView.visibility = View.GONE
        (activity as BaseActivity).showUnknownError()
    }

    override fun onPageFinished() {}

    /**
     * Called when the web flow advances to a new location; subclasses show the next step.
     * @param nextUrl URL to process for the next step
     */
    abstract fun onAdvanceToNextFragment(nextUrl: String)
}
