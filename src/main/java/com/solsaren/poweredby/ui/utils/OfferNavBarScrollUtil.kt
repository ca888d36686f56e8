/*
 * Shrinks the brand image and slides the navigation bar into view as a NestedScrollView scrolls.
 * Scroll positions must be passed to onScrollChange, because nothing here listens for them; the
 * init block applies the starting state once. onScrollChange derives a start threshold and effect
 * lengths from the scroll overflow, the cutout's y, the bar height and the top inset from
 * Callbacks.
 */
package com.solsaren.poweredby.ui.utils

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.widget.NestedScrollView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.getDp
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class OfferNavBarScrollUtil(
    nestedScrollView: NestedScrollView,
    private val navBarLayout: NavigationBarLayout,
    private val brandImage: View,
    private val offerDetailCutout: ImageView,
    val callback: Callbacks
) {
    private val navBarInterpolator = LinearOutSlowInInterpolator()
    private var lightNavBarSet = false

    /**
     * Heights read in onScrollChange are only valid after layout, so the update waits for the
     * bar's next layout when it has not been laid out yet.
     */
    init {
        if (navBarLayout.isLaidOut && !navBarLayout.isLayoutRequested) {
            onScrollChange(
                nestedScrollView,
                nestedScrollView.scrollX,
                nestedScrollView.scrollY,
                nestedScrollView.scrollX,
                nestedScrollView.scrollY
            )
        } else {
            navBarLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on its first call so later layouts don't repeat the update.
                    v.removeOnLayoutChangeListener(this)
                    onScrollChange(
                        nestedScrollView,
                        nestedScrollView.scrollX,
                        nestedScrollView.scrollY,
                        nestedScrollView.scrollX,
                        nestedScrollView.scrollY
                    )
                }
            })
        }
    }

    /**
     * Unclamped: 0 at min, 1 at max, and below 0 or above 1 outside that range.
     */
    private fun getPercentage(input: Int, min: Float, max: Float): Float {
        return ((input - min) / (max - min))
    }

    private fun scaleBrandLogo(scrollY: Int, thresholdY: Int, viewHeight: Int) {
        // We aren't actually scrolling the header, which means we have to simulate the shrinking of the brand's header.
        val domination = 0.75f
        // Adjusted scroll y (the real scroll start position).
        val scrollAdjY = thresholdY * domination
        // Percentage we are into a modified scroll region
        val percentageInput = 1f - getPercentage(scrollY, scrollAdjY, scrollAdjY + viewHeight)
        // E.g. thresholdY 400 and viewHeight 200 give a start of 300: scrollY 300 keeps scale 1,
        // 400 gives 0.5, and 500 or more gives 0.
        val scale = clamp(percentageInput, 1f)
        brandImage.scaleX = scale
        brandImage.scaleY = scale
    }

    private fun translateNavBar(scrollY: Int, thresholdY: Int, maxScrollAvailable: Int, viewHeight: Int, topInsets: Int) {
        // Multiplied by view height, picks a y offset for the navbar to snap it down or hide it.
        val scrollSnap = getPercentage(scrollY, thresholdY.toFloat(), thresholdY + maxScrollAvailable.toFloat())
        // Progress is eased, scaled to the bar height, clamped to [0, viewHeight] and lifted by
        // 1dp.
        val values = floor(navBarInterpolator.getInterpolation(scrollSnap) * viewHeight)
        navBarLayout.translationY = clamp(values.toFloat(), viewHeight.toFloat()) - getDp(1)

        // Notify when the nav bar crosses the top inset.
        if (navBarLayout.translationY >= topInsets && !lightNavBarSet) {
            // The flag lets each callback fire only once per crossing of topInsets.
            lightNavBarSet = true
            callback.onNavBarShown()
        } else if (navBarLayout.translationY <= topInsets && lightNavBarSet) {
            lightNavBarSet = false
            callback.onNavBarHidden()
        }
    }

    fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val topInsets = callback.returnInsets()
        val lp = navBarLayout.layoutParams as ConstraintLayout.LayoutParams
        val navBarHeight = (navBarLayout.height + lp.bottomMargin)
        // Scrollable distance: child content height minus viewport height, zero or negative when
        // the content fits.
        val contentHeightOverflow = v.getChildAt(0).height - v.height
        var minThresholdAvailable =
            max(
                brandImage.height,
                navBarHeight + topInsets
            )
        // Shortens the effects when the content cannot scroll as far as they need.
        if (contentHeightOverflow < minThresholdAvailable) {
            minThresholdAvailable = contentHeightOverflow
        }
        var thresholdY: Int
        val brandHeaderOffset = offerDetailCutout.y

        // Effects start at the cutout's y unless there would be too little scroll left to finish
        // them. E.g. overflow 600, minThresholdAvailable 300, cutout y 400: 700 > 600, so
        // thresholdY is 300.
        thresholdY = if (brandHeaderOffset + minThresholdAvailable > contentHeightOverflow) {
            max(0, (contentHeightOverflow - minThresholdAvailable))
        } else {
            brandHeaderOffset.toInt()
        }

        val scrollEffectDuration =
            min(
                minThresholdAvailable,
                brandImage.height
            )
        scaleBrandLogo(scrollY, thresholdY, scrollEffectDuration)
        // The bar reaches its full offset within at most its own height of scroll.
        val maxScrollAvailable =
            min(
                minThresholdAvailable,
                navBarHeight
            )
        translateNavBar(
            scrollY,
            thresholdY,
            maxScrollAvailable,
            navBarHeight,
            topInsets
        )
    }

    interface Callbacks {
        fun onNavBarShown()
        fun onNavBarHidden()
        fun returnInsets() : Int
    }

}

/** The value kept between 0 and [max]. */
private fun clamp(value: Float, max: Float): Float = max(0f, min(value, max))
