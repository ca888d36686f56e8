package com.solsaren.poweredby.ui.tracking

import android.graphics.Rect
import android.view.View

/**
 * Watches a view and reports the impressions of what is visible in it to its listener.
 */
interface ImpressionViewTracker {
    fun setImpressionTrackerListener(listener: ImpressionTrackerListener?)
    fun startTracking()
    fun stopTracking()

    companion object {
        /**
         * A view counts once at least half of its area is on screen.
         */
        fun isViewVisibleForTracking(view: View): Boolean {
            if (!view.isShown || view.width == 0 || view.height == 0) return false
            val rect = Rect()
            if (!view.getGlobalVisibleRect(rect)) return false
            return rect.width().toLong() * rect.height() * 2 >= view.width.toLong() * view.height
        }
    }
}
