/*
 * Makes the given image view visible when an animation starts. End and repeat events are ignored,
 * and a null view makes it do nothing.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

internal class PreviewAnimationListener(private val view: ImageView?) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        // No-Op
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // No-Op
    }

    override fun onAnimationStart(animation: Animation?) {
        view?.visibility = View.VISIBLE
    }

}
