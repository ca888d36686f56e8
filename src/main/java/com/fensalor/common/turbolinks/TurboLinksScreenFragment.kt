package com.fensalor.common.turbolinks

import android.content.MutableContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import com.fensalor.R
import com.fensalor.add_goal_webview.turbolinks.TurbolinksAdapter
import com.fensalor.add_goal_webview.turbolinks.TurbolinksHelper
import com.fensalor.add_goal_webview.turbolinks.TurbolinksSession
import com.fensalor.common.ui.BaseScreenFragment
import com.fensalor.common.ui.BetterPresenter
import com.fensalor.common.ui.view.ToolbarDataSourceBuilder
import com.fensalor.common.util.ActivityUtil
import com.fensalor.common.util.AlertData
import com.fensalor.common.util.DeviceUtil
import com.fensalor.databinding.TurbolinksScreenFragmentBinding
import com.fensalor.flutter.services.FlutterAuthService

import java.net.URL

import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Base wrapper for Turbolinks WebView flows
 */
abstract class TurboLinksScreenFragment<TPresenter : BetterPresenter> : BaseScreenFragment<TurbolinksScreenFragmentBinding, TPresenter>(),
  TurbolinksAdapter, KoinComponent {

  override val layoutResId: Int = R.layout.turbolinks_screen_fragment

  private lateinit var turbolinksSession: TurbolinksSession

  abstract fun getInitialUrl(): String
  abstract fun getNextUrl(): String?
  abstract fun onAdvanceToNextFragment(location: String)
  abstract fun getJavascriptInterface(): TurbolinksJavascriptInterface

  // region Overrides

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // get a new session and add our view and set our adapter.
    setupToolbar("")
    turbolinksSession = TurbolinksSession.getNew(context)
    turbolinksSession.activity = activity

    // Point the WebView's context at the current activity
    val turbolinksWebViewContext = turbolinksSession.webView.context
    // If the WebView was built on a MutableContextWrapper, rebase it on this fragment's activity
    // so it runs against the current screen rather than its creation context.
    if (turbolinksWebViewContext is MutableContextWrapper) {
      turbolinksWebViewContext.baseContext = turbolinksSession.activity
    }

    turbolinksSession.view(fragmentBinding.turbolinksView)
    turbolinksSession.turbolinksAdapter = this

    turbolinksSession.pullToRefreshEnabled = false

    // headers for the visit request
    val headers = HashMap<String, String>()
    val authService = get<FlutterAuthService>()
    // These headers go only with the first load below. Later replace visits go through
    // visitLocationWithAction without them.
    headers["Authorization"] = authService.authToken

    // Enable JavaScript and add interface which will allow us to call back with the page title:
    turbolinksSession.webView.settings.javaScriptEnabled = true
    // The page reaches onData as window.Android. The script injected in visitCompleted calls it by
    // that name.
    turbolinksSession.webView.addJavascriptInterface(this, "Android")

    // Add any javascript interfaces:
    val javascriptInterface = getJavascriptInterface()
    turbolinksSession.webView.addJavascriptInterface(this, javascriptInterface.interfaceName)

    // Identify the app and device in the user agent:
    turbolinksSession.webView.settings.userAgentString = "Fensalor/589 (${DeviceUtil.getDeviceName()}; Android ${Build.VERSION.RELEASE})"

    // kickoff turbolinks!
    if (getNextUrl() == null) {
      turbolinksSession.webView.loadUrl(getInitialUrl(), headers)
    } else {
      turbolinksSession.webView.loadUrl(getNextUrl()!!, headers)
    }

    super.onViewCreated(view, savedInstanceState)
  }

  // Location for our request is proposed.
  override fun visitProposedToLocationWithAction(location: String?, action: String?) {
    if (location == null) {
      return
    }

    // URL throws MalformedURLException when location has no recognised protocol.
    val url = URL(location)
    val path = url.path
    // The path excludes the query. "/users/login" gives lastSegment "login", while "/users/login/"
    // gives an empty segment, which is why the trailing "login/" case is checked separately.
    val slashIndex = path.lastIndexOf('/')
    // lastSegment is the last segment of the URL path
    val lastSegment = path.substring(slashIndex + 1)

    // Landing on a login page is treated as an error
    if (lastSegment.startsWith("login") || path.endsWith("login/")) {
      baseActivity.showBlockingDialog(AlertData.unknownError())
      return
    }

    // Actions other than replace and advance are ignored.
    if (action == "replace") {
      // Replace visits are loaded in the current session.
      turbolinksSession.visitLocationWithAction(location, action)

    } else if (action == "advance") {
      onAdvanceToNextFragment(location)
    }
  }

  override fun onPageFinished() {

  }

  // Got an HTTP error from the request
  override fun requestFailedWithStatusCode(statusCode: Int) {
    showProgressBar()
    baseActivity.showBlockingDialog(AlertData.unknownError())
  }

  // Received an error from the WebView (ERR_CONNECTION_REFUSED, etc).
  override fun onReceivedError(errorCode: Int) {
    showProgressBar()
    baseActivity.showBlockingDialog(AlertData.unknownError())
  }

  // The WebView's page has finished rendering its contents.
  override fun visitCompleted() {
    val context = context

    if (context != null) {
      // Reads the progress step from the first matching element. Optional chaining keeps pages
      // without one from throwing, and onData ignores a null title.
      val javascript = "javascript:Android.onData(document?.querySelectorAll('[data-workflow-progress-step]')[0]?.getAttribute('data-workflow-progress-step'));"

      TurbolinksHelper.runJavascriptRaw(context, turbolinksSession.webView, javascript)
    }
  }

  // JavascriptInterface callback
  @JavascriptInterface
  fun onData(dataTitle: String?) {
    if (dataTitle == null) {
      return
    }

    // JavascriptInterface methods run on a WebView background thread, so the toolbar update is
    // posted to the view's UI thread.
    baseScreenFragmentBinding.fragmentToolbar.post { setupToolbar(dataTitle) }
  }

  // Page invalidated; nothing to do
  override fun pageInvalidated() {}

  override fun onGestureEvent(location: String?) {
    ActivityUtil.buildUrlAndOpenChromeTab(location, context)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    turbolinksSession.webView.stopLoading()
    val javascriptInterface = getJavascriptInterface()
    turbolinksSession.webView.removeJavascriptInterface(javascriptInterface.interfaceName)
  }

  // endregion

  // region Helpers

  private fun setupToolbar(title: String?) {
    baseScreenFragmentBinding.fragmentToolbar.setDataSource(
      ToolbarDataSourceBuilder().apply {
        withTitle(title)
        withDarkBackButton()
      }.build()
    )
  }

  // endregion
}
