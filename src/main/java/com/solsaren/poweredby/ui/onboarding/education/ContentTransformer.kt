/*
 * Replaces the pager's sideways slide with a fade and downward drift. Each page is first moved
 * back by its own scroll offset, then faded and lowered by how far it sits from the centre.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.view.View

import androidx.viewpager.widget.ViewPager

class ContentTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        // This cancels the horizontal scroll, so off-centre pages stay stacked in place.
        view.translationX = pageWidth * -position

        if (position <= 0f) {

            // For example, position -0.3 gives alpha (0.6 - 0.3) / 0.6 = 0.5 and translationY 0.09
            // of the height. Beyond -0.6 the page is fully transparent.
            view.alpha =
                if (position < -LEFT_WEIGHT) 0f else (LEFT_WEIGHT + position) / LEFT_WEIGHT
            view.translationY = pageHeight * -position * VERTICAL_WEIGHT

        } else {

            // Right-hand pages fade more slowly and stay visible out to position 0.8.
            view.alpha =
                if (position > RIGHT_WEIGHT) 0f else (RIGHT_WEIGHT - position) / RIGHT_WEIGHT
            view.translationY = pageHeight * position * VERTICAL_WEIGHT
        }
    }

    companion object {
        private const val VERTICAL_WEIGHT = 0.3f
        private const val LEFT_WEIGHT = 0.6f
        private const val RIGHT_WEIGHT = 0.8f
    }
}
