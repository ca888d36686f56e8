package com.solsaren.poweredby.ui.utils

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard

/**
 * Helps determine when the keyboard opens or closes for a Fragment.
 *
 * @param fragment The host fragment.
 * @param keyboardListener Call back to receive when keyboard visibility changes, provides true if keyboard is visible, and height of the keyboard.
 */
class FragmentKeyboardHelper(
        private val fragment: androidx.fragment.app.Fragment,
        private val keyboardListener: ((visible: Boolean, height: Int) -> Unit)? = null) :
    FragmentManager.FragmentLifecycleCallbacks() {

    private var fragmentView: View? = null
    private var keyboardVisible = false
    /**
     * Compared against the class of each fragment whose view is created, so any instance of this
     * class under the same child fragment manager counts.
     */
    private val fragmentClass: Class<out androidx.fragment.app.Fragment>
    /**
     * Only read by layoutListener, which is added only after this is assigned, so it is always
     * initialized when read.
     */
    private lateinit var cachedInsets: WindowInsets

    init {
        // Callbacks are registered only on the parent's child fragment manager, so a fragment
        // without a parent never gets onFragmentViewCreated here.
        fragment.parentFragment?.childFragmentManager?.registerFragmentLifecycleCallbacks(this, false)
        this.fragmentClass = fragment::class.java
    }

    /**
     * Hides the on-screen keyboard if it is visible.
     * @return True if keyboard was visible, false if it wasn't visible.
     */
    fun hideKeyboard(): Boolean {
        if (keyboardVisible) {
            fragment.hideKeyboard(fragmentView)
            return true
        }

        return false
    }

    fun isKeyboardVisible(): Boolean {
        return keyboardVisible
    }

    override fun onFragmentViewCreated(fm: FragmentManager, fragment: androidx.fragment.app.Fragment, view: View, savedInstanceState: Bundle?) {
        // We only want the fragment we are listening for to be notified.
        if (fragmentClass != fragment.javaClass) {
            return
        }

        onViewCreated(view)
    }

    private fun onViewCreated(view: View) {
        fragmentView = view
        // Captures the first insets only, then swaps itself out for the layout listener; later
        // inset changes are not cached.
        view.setOnApplyWindowInsetsListener { _, insets ->
            cachedInsets = insets
            view.setOnApplyWindowInsetsListener(null)
            view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            insets
        }

        // Clean up once the view detaches; a view made before it is attached detaches only after
        // it has been attached.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Runs once: the listener, the callbacks and the layout listener are all
                // removed on the first detach.
                view.removeOnAttachStateChangeListener(this)
                fragment.parentFragment?.childFragmentManager
                    ?.unregisterFragmentLifecycleCallbacks(this@FragmentKeyboardHelper)
                fragmentView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
                fragmentView = null
            }

        })
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        fragmentView?.let {
            (it.context as? Activity)?.run {
                val (visible, height) = isKeyboardVisible(cachedInsets)
                // Reports only changes, so repeated layouts with the same visibility do not call
                // keyboardListener again.
                if (keyboardVisible != visible) {
                    keyboardVisible = visible
                    keyboardListener?.invoke(visible, height)
                }
            }
        }
    }

}

private fun Activity.getRootView(): View {
    return this.findViewById<View>(android.R.id.content)!!
}

internal fun Activity.isKeyboardVisible(insets: WindowInsets): Pair<Boolean, Int> {
    val rootView: View = this.getRootView()

    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)
    val insetTop = insets.systemWindowInsetTop
    val insetBottom = insets.systemWindowInsetBottom
    val insetTotal = insetTop + insetBottom
    // The part of the root view hidden beyond the system bars, e.g. root 2000, insets 80 + 0,
    // visible frame 1200 gives 720.
    val heightDiff = rootView.getHeight() - insetTotal - r.height()

    // Differences of 100 dp or less, as converted by getDp, count as no keyboard.
    val isVisible = heightDiff > getDp(100)

    return Pair(isVisible, heightDiff)
}
