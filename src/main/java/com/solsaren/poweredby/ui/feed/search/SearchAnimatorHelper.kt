/*
 * Creates unstarted animators shared by the enter and exit search animations. Each method writes
 * the start value onto the view immediately. It then returns an animator between the two
 * endpoints, with a boolean choosing the direction. The caller sets duration, delay and
 * interpolator, and starts the animator.
 */
package com.solsaren.poweredby.ui.feed.search

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.TextView

object SearchAnimatorHelper {

    /**
     * With toTransparent true the alpha goes from 1 to 0; with false it goes from 0 to 1.
     */
    fun createAlphaAnimator(view: View, toTransparent: Boolean): Animator {
        val fromAlpha = if (toTransparent) 1f else 0f
        val toAlpha = if (toTransparent) 0f else 1f
        view.alpha = fromAlpha
        return ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha)
    }

    /**
     * One ValueAnimator drives both axes so scaleX and scaleY always match. With toOriginalScale
     * true the scale goes from 0 to 1.
     */
    fun createScaleAnimator(view: View, toOriginalScale: Boolean): Animator {
        val fromScale = if (toOriginalScale) 0f else 1f
        val toScale = if (toOriginalScale) 1f else 0f

        view.scaleX = fromScale
        view.scaleY = fromScale

        return ValueAnimator.ofFloat(fromScale, toScale)
                .apply {
                    addUpdateListener {
                        val scale = it.animatedValue as Float
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                }
    }

    /**
     * ofArgb blends each colour channel. Starting from Color.TRANSPARENT, the colour values rise
     * from zero along with the alpha.
     */
    fun createHintColorAnimator(textView: TextView, toTransparent: Boolean, hintColor: Int): Animator {
        val fromColor = if (toTransparent) hintColor else Color.TRANSPARENT
        val toColor = if (toTransparent) Color.TRANSPARENT else hintColor

        textView.setHintTextColor(fromColor)

        return ValueAnimator.ofArgb(fromColor, toColor)
                .apply {
                    addUpdateListener { textView.setHintTextColor(it.animatedValue as Int) }
                }
    }

    /**
     * The translation is in pixels. With toOriginalPosition true the view goes from the offset to
     * 0, for example -40 px to 0; with false it goes from 0 to the offset.
     */
    fun createTranslateAnimatorX(view: View, translation: Int, toOriginalPosition: Boolean): Animator {

        val fromTranslationX = if (toOriginalPosition) translation.toFloat() else 0f
        val toTranslationX = if (toOriginalPosition) 0f else translation.toFloat()

        view.translationX = fromTranslationX

        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromTranslationX, toTranslationX)
    }

    /**
     * Same rule as the X version, applied to translationY.
     */
    fun createTranslateAnimatorY(view: View, translation: Int, toOriginalPosition: Boolean): Animator {

        val fromTranslationY = if (toOriginalPosition) translation.toFloat() else 0f
        val toTranslationY = if (toOriginalPosition) 0f else translation.toFloat()

        view.translationY = fromTranslationY

        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromTranslationY, toTranslationY)
    }
}
