/*
 * Smoothly scrolls an EndLessRecyclerView until a given adapter position settles at the edge
 * chosen by snapMode. The scroll runs through a one-off LinearSmoothScroller, and snapMode
 * defaults to the start edge.
 */
package com.solsaren.poweredby.core.extensions

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.common.EndLessRecyclerView

internal fun EndLessRecyclerView.smoothSnapToPosition(
    position: Int,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller: RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(context) {
            // Returning the same preference on both axes lets one scroller serve vertical and
            // horizontal lists alike.
            override fun getVerticalSnapPreference(): Int {
                return snapMode
            }

            override fun getHorizontalSnapPreference(): Int {
                return snapMode
            }
        }
    smoothScroller.targetPosition = position
    // With no layout manager attached, the safe call skips the scroll and nothing happens.
    layoutManager?.startSmoothScroll(smoothScroller)
}
