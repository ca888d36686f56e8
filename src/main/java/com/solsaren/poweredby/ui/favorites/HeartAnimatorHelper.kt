/*
 * Builds a heart "pulse" animation for a view. The scale-down and scale-up animators from
 * SearchAnimatorHelper play together as one set, under a spring interpolator with factor 0.5.
 */
package com.solsaren.poweredby.ui.favorites

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.solsaren.poweredby.ui.feed.search.SearchAnimatorHelper
import com.solsaren.poweredby.ui.utils.SpringInterpolator

object HeartAnimatorHelper {
    fun getHeartAnimatorSet(view: View): AnimatorSet {
        val scaleDownAnimator = (SearchAnimatorHelper.createScaleAnimator(view, false)) as ValueAnimator
        val scaleUpAnimator = (SearchAnimatorHelper.createScaleAnimator(view, true))

        val interpolation = SpringInterpolator(0.5f)

        val animSet = AnimatorSet().apply {
            // On an AnimatorSet, setting the duration applies it to each child, so both scale
            // animators run for 1300 ms.
            duration = 1300
            playTogether(scaleDownAnimator, scaleUpAnimator)
            interpolator = interpolation

        }

        return animSet

    }
}
