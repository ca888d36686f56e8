/*
 * Hosts a Turbolinks-driven web view in a fragment whose toolbar title is taken from the loaded
 * page. onCreateView builds a fresh session and binds it to the layout with this fragment as
 * adapter. It also registers the fragment as a JavaScript bridge and loads nextUrl or initialUrl
 * with an Authorization header. After each visit, visitCompleted runs script that calls back into
 * onData, which rebuilds the toolbar on the UI thread. Proposed visits are either replaced in this
 * session or handed to the subclass, while load failures hide the page and show an alert on the
 * host BaseActivity.
 */
package com.fensalor.common.turbolinks

import android.content.MutableContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.fensalor.add_goal_webview.turbolinks.TurbolinksAdapter
import com.fensalor.add_goal_webview.turbolinks.TurbolinksHelper
import com.fensalor.add_goal_webview.turbolinks.TurbolinksSession
import com.fensalor.common.BaseActivity
import com.fensalor.common.BaseFragment
import com.fensalor.common.ui.view.ToolbarDataSourceBuilder
import com.fensalor.common.util.ActivityUtil
import com.fensalor.common.util.AlertData
import com.fensalor.common.util.DeviceUtil
import com.fensalor.databinding.TurbolinksFragmentBinding
import com.fensalor.flutter.services.FlutterAuthService
import java.net.URL
import java.util.HashMap
import org.koin.android.ext.android.getKoin

abstract class TurbolinksFragment : BaseFragment(), TurbolinksAdapter {

    /**
     * Picks the toolbar button that setupToolbar adds: BACK gives a dark back button, CLOSE a dark
     * close button.
     */
    enum class AppBarNavigationOption {
        BACK,
        CLOSE,
    }

    /**
     * Loaded only when nextUrl is null.
     */
    abstract val initialUrl: String
    /**
     * When non-null, this is loaded instead of initialUrl.
     */
    abstract val nextUrl: String?
    abstract val appBarNavigationOption: AppBarNavigationOption

    protected lateinit var binding: TurbolinksFragmentBinding
    abstract val javascriptInterface: TurbolinksJavascriptInterface

    /**
     * Assigned in onCreateView, and every other member that uses it relies on that having run
     * first.
     */
    private lateinit var turbolinksSession: TurbolinksSession
    /**
     * Casts on every access, so the host activity must be a BaseActivity or the error paths throw.
     */
    private val baseActivity get() = activity as BaseActivity

    /**
     * Receives "advance" visits instead of this session, so the subclass decides how the next page
     * is shown.
     */
    abstract fun onAdvanceToNextFragment(url: String)

    /**
     * Builds a new data source on each call, starting with an empty title until the page reports
     * one.
     */
    private fun setupToolbar(title: String) {
        val builder = ToolbarDataSourceBuilder()
        builder.withTitle(title)

        when (appBarNavigationOption) {
            AppBarNavigationOption.BACK -> builder.withDarkBackButton()
            AppBarNavigationOption.CLOSE -> builder.withDarkCloseButton()
        }

        binding.fragmentToolbar.setDataSource(builder.build())
    }

    /**
     * Hides the web view behind the progress bar; the error callbacks below use it.
     */
    private fun showProgressBar() {
        binding.turbolinksProgressBar.visibility = View.VISIBLE
        binding.turbolinksView.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TurbolinksFragmentBinding.inflate(inflater, container, false)
        setupToolbar("")

        // A new session is created for each view, so state does not carry over between view
        // creations.
        val session = TurbolinksSession.getNew(context)
        turbolinksSession = session

        session.activity = activity

        // If the web view's context is a MutableContextWrapper, its base is pointed at the current
        // activity.
        val context = session.webView.context
        if (context is MutableContextWrapper) {
            context.baseContext = session.activity
        }

        session.view(binding.turbolinksView)
        session.turbolinksAdapter = this
        session.pullToRefreshEnabled = false

        val map = HashMap<String, String>()
        // The token is read from Koin once and sent only with this initial load.
        map["Authorization"] = getKoin().get<FlutterAuthService>().authToken
        turbolinksSession.webView.settings.javaScriptEnabled = true
        // Registered under "Android" so the script in visitCompleted can call Android.onData, and
        // again under the subclass's chosen name.
        turbolinksSession.webView.addJavascriptInterface(this, "Android")
        turbolinksSession.webView.addJavascriptInterface(this, javascriptInterface.interfaceName)
        turbolinksSession.webView.settings.userAgentString = "Fensalor/589 (${DeviceUtil.getDeviceName()}; Android ${Build.VERSION.RELEASE})"

        // nextUrl takes priority, so a fragment created for an advanced visit opens that page
        // rather than initialUrl.
        if (nextUrl == null) {
            turbolinksSession.webView.loadUrl(initialUrl, map)
        } else {
            turbolinksSession.webView.loadUrl(nextUrl!!, map)
        }

        return binding.root
    }

    /**
     * Called from page JavaScript off the main thread, so the toolbar update is posted to the
     * view, and a null title leaves the toolbar unchanged.
     */
    @JavascriptInterface
    @Suppress("unused")
    fun onData(title: String?) {
        title?.let { newTitle ->
            binding.fragmentToolbar.post { setupToolbar(newTitle) }
        }
    }

    /**
     * Stops any load in progress and removes the subclass-named bridge once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        turbolinksSession.webView.stopLoading()
        turbolinksSession.webView.removeJavascriptInterface(javascriptInterface.interfaceName)
    }

    /**
     * Opens the gesture's URL in a Chrome custom tab rather than inside this web view.
     */
    override fun onGestureEvent(url: String?) {
        ActivityUtil.buildUrlAndOpenChromeTab(url, context)
    }

    override fun onPageFinished() {
    }

    /**
     * Both failure callbacks show the progress bar and a generic error alert.
     */
    override fun onReceivedError(errorCode: Int) {
        showProgressBar()
        baseActivity.showError(AlertData.unknownError())
    }

    override fun pageInvalidated() {
    }

    override fun requestFailedWithStatusCode(statusCode: Int) {
        showProgressBar()
        baseActivity.showError(AlertData.unknownError())
    }

    override fun visitCompleted() {
        // Skips the script when the fragment has no context.
        val context = context ?: return
        // Sends the data-workflow-progress-step attribute of the first matching element to onData,
        // where it becomes the toolbar title.
        TurbolinksHelper.runJavascriptRaw(context, turbolinksSession.webView, "javascript:Android.onData(document?.querySelectorAll('[data-workflow-progress-step]')[0]?.getAttribute('data-workflow-progress-step'));")
    }

    override fun visitProposedToLocationWithAction(url: String?, action: String?) {
        // A null URL is ignored.
        url ?: return

        // Login pages are not visited here; an error is shown instead
        val path = URL(url).path
        // For example, "/account/login" has the last segment "login" and is blocked,
        // "/account/login/" has an empty last segment and is caught by endsWith, and
        // "/account/loginhelp" is also blocked because startsWith matches.
        if (path.substring(path.lastIndexOf('/') + 1).startsWith("login") || path.endsWith("login/")) {
            baseActivity.showError(AlertData.unknownError())
            return
        }

        // Any other action, including null, is ignored.
        when(action) {
            "replace" -> turbolinksSession.visitLocationWithAction(url, action)
            "advance" -> onAdvanceToNextFragment(url)
        }
    }
}
