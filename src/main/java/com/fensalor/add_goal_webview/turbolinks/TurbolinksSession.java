/*
 * Wraps one WebView with JavaScript and DOM storage enabled and registers itself as the page's
 * TurbolinksNative bridge. A WebViewClient turns page events into TurbolinksAdapter calls. Bridge
 * calls are reposted to the main thread before they reach the adapter, and link clicks are caught
 * in the client and routed by host. The adapter and view are public fields set by the caller. With
 * no adapter, events are dropped and links load normally; without view(), refresh cannot stop a
 * spinner.
 */
package com.fensalor.add_goal_webview.turbolinks;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that visits the locations of a Turbolinks flow and reports each visit to its
 * {@link TurbolinksAdapter}. A page proposes the next location through the
 * {@code TurbolinksNative} bridge ({@code visitProposedToLocationWithAction(location, action)}),
 * or by a link: a link on the page's own host is an "advance" visit, any other is a gesture that
 * leaves the flow.
 */
public class TurbolinksSession {
    public static final String BRIDGE_NAME = "TurbolinksNative";

    public Activity activity;
    public final WebView webView;
    public TurbolinksAdapter turbolinksAdapter;
    public TurbolinksView turbolinksView;
    public boolean pullToRefreshEnabled;
    public boolean screenshotsEnabled = true;
    public boolean webViewAttachedToNewParent;

    private TurbolinksSession(Context context) {
        // The MutableContextWrapper lets the web view's base context be replaced later without
        // recreating the view.
        webView = new WebView(new MutableContextWrapper(context));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // This exposes this object's @JavascriptInterface methods to page scripts as
        // window.TurbolinksNative.
        webView.addJavascriptInterface(this, BRIDGE_NAME);
        webView.setWebViewClient(new Client());
    }

    public static TurbolinksSession getNew(Context context) {
        return new TurbolinksSession(context);
    }

    /** Shows the web view in the given view. */
    public TurbolinksSession view(TurbolinksView view) {
        turbolinksView = view;
        view.refreshLayout.setCallback(this);
        view.refreshLayout.setOnRefreshListener(this::refresh);
        // Records whether attaching gave the web view a new parent.
        webViewAttachedToNewParent = view.attachWebView(webView, screenshotsEnabled, pullToRefreshEnabled);
        return this;
    }

    public void visitLocationWithAction(String location, String action) {
        webView.loadUrl(location);
    }

    public void refresh() {
        // The spinner stops as soon as the reload is requested, not when it ends.
        webView.reload();
        if (turbolinksView != null) {
            turbolinksView.refreshLayout.setRefreshing(false);
        }
    }

    boolean canChildScrollUp() {
        // True once the page has scrolled down at all; at scrollY 0 it is false.
        return webView.getScrollY() > 0;
    }

    @JavascriptInterface
    public void visitProposedToLocationWithAction(String location, String action) {
        // Bridge calls arrive on a WebView background thread, so the adapter is called from a task
        // posted to the main thread and is read there, not at call time.
        TurbolinksHelper.runOnMainThread(webView.getContext(), () -> {
            if (turbolinksAdapter != null) {
                turbolinksAdapter.visitProposedToLocationWithAction(location, action);
            }
        });
    }

    @JavascriptInterface
    public void pageInvalidated() {
        TurbolinksHelper.runOnMainThread(webView.getContext(), () -> {
            if (turbolinksAdapter != null) {
                turbolinksAdapter.pageInvalidated();
            }
        });
    }

    private final class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load the URL itself when there is no adapter, for a
            // subframe or for a redirect.
            if (turbolinksAdapter == null || !request.isForMainFrame() || request.isRedirect()) {
                return false;
            }
            Uri target = request.getUrl();
            // A null current URL parses to no host, so every link then counts as a gesture; a link
            // within the same host is an advance visit.
            String host = Uri.parse(view.getUrl() == null ? "" : view.getUrl()).getHost();
            if (host != null && host.equals(target.getHost())) {
                turbolinksAdapter.visitProposedToLocationWithAction(target.toString(), "advance");
            } else {
                turbolinksAdapter.onGestureEvent(target.toString());
            }
            // Returning true stops the WebView from loading the link, leaving the choice to the
            // adapter.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A new load stops any pull-to-refresh spinner.
            if (turbolinksView != null) {
                turbolinksView.refreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (turbolinksAdapter != null) {
                // With an adapter set, each finished load reports onPageFinished and then
                // visitCompleted, in that order.
                turbolinksAdapter.onPageFinished();
                turbolinksAdapter.visitCompleted();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures reach the adapter; a failed image or script is ignored.
            if (turbolinksAdapter != null && request.isForMainFrame()) {
                turbolinksAdapter.onReceivedError(error.getErrorCode());
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            if (turbolinksAdapter != null && request.isForMainFrame()) {
                // An HTTP error response, such as a 404, passes its status code.
                turbolinksAdapter.requestFailedWithStatusCode(response.getStatusCode());
            }
        }
    }
}
