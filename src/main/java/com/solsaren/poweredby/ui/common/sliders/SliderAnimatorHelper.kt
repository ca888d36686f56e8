/*
 * Builds one sequential AnimatorSet from two parallel phases, starts it and returns it so the
 * caller can cancel it. The ripple phase scales the ripple up from nothing while the slider fades.
 * The reveal phase fades the watermark and ripple out and the card and route image in. The end
 * listener hides the three faded views and puts their alpha back to 1, so the next reveal starts
 * from opaque views.
 */
package com.solsaren.poweredby.ui.common.sliders

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.CancellableAnimatorListener

/** The reveal of a slide-to-reveal card once its slider is completed. */
object SliderAnimatorHelper {

    private const val RIPPLE_DURATION = 400L
    private const val REVEAL_DURATION = 300L

    /**
     * Grows the ripple from the slider, fades the slider and watermark out and the offer card and
     * route image in; [onRevealed] runs when the reveal has finished (not when it is cancelled).
     */
    fun slideToRevealAnimation(
        imgRipple: View,
        offerCard: View,
        routeImage: View,
        watermark: View,
        sliderView: View,
        onRevealed: () -> Unit
    ): Animator {
        // The ripple is made visible before its scale animators start at 0, so it appears to grow
        // from nothing rather than pop in.
        imgRipple.visible()
        val ripple = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(imgRipple, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(imgRipple, View.SCALE_Y, 0f, 1f),
                ObjectAnimator.ofFloat(sliderView, View.ALPHA, 1f, 0f)
            )
            duration = RIPPLE_DURATION
        }
        // Alpha is zeroed before the views are made visible, so they never flash at full opacity
        // during the 400 ms ripple phase.
        offerCard.alpha = 0f
        routeImage.alpha = 0f
        offerCard.visible()
        routeImage.visible()
        val reveal = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(watermark, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(imgRipple, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(offerCard, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(routeImage, View.ALPHA, 0f, 1f)
            )
            duration = REVEAL_DURATION
        }
        // The total run time is 400 ms plus 300 ms, which is 700 ms, before the end listener
        // fires.
        return AnimatorSet().apply {
            playSequentially(ripple, reveal)
            addListener(object : CancellableAnimatorListener() {
                override fun onAnimatorEnd(animator: Animator) {
                    sliderView.invisible()
                    sliderView.alpha = 1f
                    watermark.invisible()
                    watermark.alpha = 1f
                    imgRipple.invisible()
                    imgRipple.alpha = 1f
                    onRevealed()
                }
            })
            start()
        }
    }
}
