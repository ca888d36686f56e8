package com.fensalor.add_goal_webview.turbolinks;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

/**
 * Main-thread helpers for the web view of a {@link TurbolinksSession}.
 */
public final class TurbolinksHelper {
    private TurbolinksHelper() {
    }

    public static void runOnMainThread(Context context, Runnable runnable) {
        new Handler(context.getMainLooper()).post(runnable);
    }

    /** Runs a "javascript:" URL in the web view, on the main thread. */
    public static void runJavascriptRaw(Context context, WebView webView, String javascript) {
        runOnMainThread(context, () -> webView.loadUrl(javascript));
    }
}
