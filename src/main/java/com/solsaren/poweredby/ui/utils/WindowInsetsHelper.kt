/*
 * Pushes a top view below the status bar and pads a content view by the system window insets. Call
 * setTopViewForInsets before handleInsets; with no top view, handleInsets does nothing.
 * handleInsets first sets a margin from the status_bar_height resource, then installs a one-shot
 * insets listener. When that listener runs, it replaces the margin with the real inset, records
 * the insets and notifies listener.
 */
package com.solsaren.poweredby.ui.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

class WindowInsetsHelper {
    private var topViewForInsets: View? = null

    fun setTopViewForInsets(view: View?) {
        topViewForInsets = view
    }

    /**
     * Uses statusBarHeight as a cache: 0 means not looked up yet, -1 means the lookup failed and
     * is not retried, and a positive value is reused directly.
     */
    private fun updateTopMarginSync(topView: View) {
        if (statusBarHeight == -1) {
            return /* Can't load it . */
        }
        val params: ViewGroup.LayoutParams? = topView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            if (statusBarHeight > 0) { /* Already got status bar. */
                params.topMargin = statusBarHeight
            } else { /* Need to calculate status bar once. */
                try {
                    val resources: Resources = topView.resources
                    val resourceId: Int =
                        resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId != 0) {
                        statusBarHeight = resources.getDimensionPixelSize(resourceId)
                        params.topMargin = statusBarHeight
                    } else {
                        statusBarHeight = -1
                    }
                } catch (ignoredException: Resources.NotFoundException) {
                    /* Smth went wrong, need to remember it to avoid further tries.  */
                    statusBarHeight = -1
                }
            }
        }
    }

    @SuppressLint("NewApi")
    fun handleInsets(
        view: View,
        includeBottomInsets: Boolean = true
    ) {
        topViewForInsets?.let { topViewForInsets ->
            updateTopMarginSync(topViewForInsets)
            // Remember the view's original top and bottom margins.

            var lp = (view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            // The original top and bottom margins are read before the listener is installed, so
            // insets are added to them each time. For example, inset 63 plus margin 8 gives 71.
            // Note that the view's top margin is added to the top view's margin.
            var rp = (view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            // The listener clears itself on its first dispatch, so each handleInsets call applies
            // insets once.
            view.setOnApplyWindowInsetsListener { _, insets ->
                view.setOnApplyWindowInsetsListener(null)
                lastInsets = insets
                // Insets are stored both on this helper and in the shared WindowInsetCache, so a
                // later handleInsets call can reuse them.
                WindowInsetCache.lastWindowInset = insets
                // The callback runs before either margin is changed.
                listener?.onInsetsSet(view)
                // Setting layoutParams to the same object after changing it in place makes the
                // view lay out again.
                topViewForInsets.layoutParams = topViewForInsets.layoutParams.also { layoutParams ->
                    (layoutParams as? MarginLayoutParams)?.topMargin =
                        WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop + lp
                }
                if (includeBottomInsets) {
                    (view.layoutParams as? MarginLayoutParams)?.let { layoutParams ->
                        layoutParams.bottomMargin =
                            WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetBottom + rp
                        view.layoutParams = layoutParams
                    }
                }
                insets
            }
            // Insets cached by an earlier dispatch are passed to the view's own
            // onApplyWindowInsets before a fresh dispatch is requested.
            WindowInsetCache.lastWindowInset?.let { insets ->
                view.onApplyWindowInsets(insets)
            }
            view.requestApplyInsets()
        }
    }

    var lastInsets: WindowInsets? = null

    /**
     * Stays 0 until updateTopMarginSync finds a value for it or marks the lookup as failed with
     * -1.
     */
    var statusBarHeight = 0

    var listener: InsetsSetListener? = null

    fun interface InsetsSetListener {
        @SuppressLint("NewApi")
        fun onInsetsSet(poweredByDoshContainer: View)
    }
}
