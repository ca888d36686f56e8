/*
 * Makes the given ImageView visible when an animation starts and does nothing when it ends or
 * repeats.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

class ShowPreviewAnimationListener(private val view: ImageView?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // A null view is skipped by the safe call.
        view?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        return
    }

    override fun onAnimationRepeat(animation: Animation) {
        return
    }
}
