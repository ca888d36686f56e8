/*
 * Returns the one ToastManager for a root ViewGroup, adding a ToastView the first time. The
 * manager is stored in the view's tag, so later calls for the same root reuse it and its queue.
 */
package com.solsaren.poweredby.ui.toast

import android.view.View
import android.view.ViewGroup
import com.fensalor.R

object ToastManagerFactory {

    fun getToastManager(rootView: View): ToastManager? {
        // A root that is not a ViewGroup cannot host the toast view, so no manager is returned.
        if (rootView !is ViewGroup) {
            return null
        }
        var toastView = rootView.findViewById<ToastView>(R.id.toastView)
        if (toastView == null) {
            toastView = ToastView(rootView.context).apply {
                id = R.id.toastView
            }

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            rootView.addView(toastView, layoutParams)

            return ToastManager(toastView).also { toastManager ->
                toastView.tag = toastManager
            }
        } else {
            // Null when a view with this id exists but its tag holds no ToastManager.
            return toastView.tag as? ToastManager
        }
    }

}
