/*
 * Shows and hides the soft keyboard for a view or activity, and reads the screen width.
 */
package com.solsaren.poweredby.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard and screen-size helpers shared by the SDK's screens.
 */
object UiUtil {

    fun showKeyboard(view: View?) {
        view ?: return
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View?) {
        view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(activity: Activity?) {
        // Falls back to the decor view when nothing has focus, because only a window token is
        // needed; a null activity does nothing.
        hideKeyboard(activity?.currentFocus ?: activity?.window?.decorView)
    }

    /**
     * Width in pixels from the display metrics, not from any window or view.
     */
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
