package com.fensalor.add_goal_webview.turbolinks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the session's web view inside a pull-to-refresh layout.
 */
public class TurbolinksView extends FrameLayout {
    public final RefreshLayout refreshLayout;

    public TurbolinksView(Context context) {
        this(context, null);
    }

    public TurbolinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new RefreshLayout(context);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Moves the web view into this view. Returns true when it had to leave another parent.
     */
    public boolean attachWebView(WebView webView, boolean screenshotsEnabled, boolean pullToRefreshEnabled) {
        refreshLayout.setEnabled(pullToRefreshEnabled);
        if (webView.getParent() == refreshLayout) {
            return false;
        }
        boolean movedFromOtherParent = webView.getParent() != null;
        if (movedFromOtherParent) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        refreshLayout.addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return movedFromOtherParent;
    }

    /** Asks the session whether its page can still scroll up before a pull refreshes it. */
    public static class RefreshLayout extends SwipeRefreshLayout {
        private TurbolinksSession callback;

        public RefreshLayout(Context context) {
            super(context);
        }

        public void setCallback(TurbolinksSession callback) {
            this.callback = callback;
        }

        @Override
        public boolean canChildScrollUp() {
            return callback != null ? callback.canChildScrollUp() : super.canChildScrollUp();
        }
    }
}
