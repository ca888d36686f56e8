/*
 * Shows the preview image as soon as its animation starts; the end and repeat callbacks do
 * nothing.
 */
package com.dalratix.idplus.scanner.license

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

class LicenseBackAnimationListener(private val imgPreview: ImageView?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // With a null preview view this callback has no effect.
        imgPreview?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
