/*
 * Both startScroll overloads drop whatever duration they are given, or the platform default when
 * none is given, and use one constant instead; the decelerate interpolator eases each scroll out.
 */
package com.solsaren.poweredby.ui.common.pager

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/** The pager's scroller: every page change scrolls for the same, slower duration. */
class ViewPagerScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION)
    }

    private companion object {
        const val SCROLL_DURATION = 600
    }
}
