/*
 * Fades a header shadow view in or out according to whether the list is scrolled to its very top.
 * Turning hasScrollEffect on or off registers or unregisters the listener on the RecyclerView.
 * onViewDestroyed drops both view references.
 */
package com.solsaren.poweredby.ui.feed.inline

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.common.extensions.fadeIn
import com.solsaren.poweredby.ui.common.extensions.fadeOut

class InlineHeaderShadowScrollListener(
    inlineHeaderShadow: View?,
    recyclerView: RecyclerView?
) : RecyclerView.OnScrollListener() {

    private var inlineHeaderShadow = inlineHeaderShadow
    private var recyclerView = recyclerView
    /**
     * The shadow is assumed to be visible at first, so the first scroll event at the top fades it
     * out. Scroll events after that only animate when the state actually changes.
     */
    private var shadowShowing = true

    /**
     * This setter is the only place that attaches the listener, so the shadow does not react to
     * scrolling until the flag is set to true.
     */
    var hasScrollEffect = false
        set(value) {
            field = value
            if (value) {
                recyclerView?.addOnScrollListener(this)
            } else {
                recyclerView?.removeOnScrollListener(this)
            }
        }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!hasScrollEffect) return
        // An offset of 0 means the content sits at the top, so the shadow is hidden there. Any
        // offset above 0, even a single pixel, shows it.
        val offset = recyclerView.computeVerticalScrollOffset()
        if (offset.isOnTop()) {
            fadeOut()
        } else {
            fadeIn()
        }
    }

    fun fadeOut() {
        if (shadowShowing) {
            shadowShowing = false
            inlineHeaderShadow?.fadeOut(interpolatorFactor = 4)
        }
    }

    /**
     * After this runs, changing hasScrollEffect has no effect, because recyclerView is null and
     * the calls on it are skipped.
     */
    fun onViewDestroyed() {
        inlineHeaderShadow = null
        recyclerView?.removeOnScrollListener(this)
        recyclerView = null
    }

    private fun fadeIn() {
        if (!shadowShowing) {
            shadowShowing = true
            inlineHeaderShadow?.fadeIn()
        }
    }

    private fun Int.isOnTop() = this == 0
}
