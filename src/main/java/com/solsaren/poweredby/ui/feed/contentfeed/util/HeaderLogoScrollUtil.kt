/*
 * Drives a logo header's collapse from AppBarLayout offset changes. The brand logo shrinks as
 * scrolling passes a threshold taken from the cutout view's y position. The navigation bar slides
 * down over the header as it collapses. When the bar's translation crosses the top inset, the
 * status bar icon style switches, the back button background and tint animate, and the tooltip
 * fades. lightNavBarSet remembers which side of the inset was last applied, so each crossing fires
 * those effects once.
 */
package com.solsaren.poweredby.ui.feed.contentfeed.util

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.fensalor.R
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import com.solsaren.poweredby.ui.common.extensions.actualAlpha
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.utils.SystemUiHelper
import com.solsaren.poweredby.ui.utils.WindowInsetCache
import com.google.android.material.appbar.AppBarLayout
import dosh.core.extensions.isSDK
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshTheme
import kotlin.math.floor
import kotlin.math.min

internal class HeaderLogoScrollUtil(
    private val view: View,
    private val staticHeader: View,
    private val systemUiHelper: SystemUiHelper?,
    private val defaultDarkIcons: Boolean,
    private val staticHeaderDarkIcons: Boolean
) : AppBarLayout.OnOffsetChangedListener {

    // Private vars

    private var lightNavBarSet = false
    private val navBarInterpolator = LinearOutSlowInInterpolator()
    private val argbEvaluator = ArgbEvaluator()
    /**
     * Captured once before any animation runs and used as the full-opacity target for the back
     * button background.
     */
    private val currentBackButtonBackgroundAlpha: Int

    // Init setup

    init {
        // argbEvaluator is declared above this block, so it is already initialized when
        // animateBackButton uses it here. The zero-duration call snaps the button to its expanded
        // look: full background alpha, white tint and resource padding.
        currentBackButtonBackgroundAlpha = backButton.background?.actualAlpha ?: 0
        animateBackButton(false, duration = 0L)
    }

    // Private functions

    private fun animateBackButton(isNavBarCollapsed: Boolean, duration: Long = 300L) {
        // Without a context the theme colors and padding dimension can't be read, so nothing
        // animates.
        val context = staticHeader.context ?: return

        val startColor = PoweredByDoshCommonColors.WHITE.nativeColor
        val endColor = if (isSDK()) {
            PoweredByDoshCommonColors.TRANSPARENT.nativeColor
        } else {
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
        }

        val backgroundAlphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        backgroundAlphaAnimator.addUpdateListener {
            // Collapsing fades the background from the captured alpha to 0. Expanding fades it
            // back up.
            val progress = if (isNavBarCollapsed) {
                // we invert for background alpha animation as it's supposed to do opposite of all the rest
                1f - it.animatedFraction
            } else {
                it.animatedFraction
            }
            backButton.background?.actualAlpha = (progress * currentBackButtonBackgroundAlpha).toInt()

            // Collapsing moves the tint from white to endColor. Expanding returns it to white.
            val colorProgress = if (isNavBarCollapsed) {
                it.animatedFraction
            } else {
                // we invert for color animation as it's supposed to go back to original color
                1f - it.animatedFraction
            }
            val intermediateColor = argbEvaluator.evaluate(
                colorProgress,
                startColor,
                endColor
            ) as Int

            backButton.setColorFilter(intermediateColor)
        }

        val padding = context.resources.getDimensionPixelSize(R.dimen.dosh_navigation_bar_icon_bg_circle_padding)
        val buttonWidth = getDp(6)

        // Collapsing shrinks padding from the resource value to 6dp, which enlarges the icon
        // inside its circle. Expanding goes the other way.
        val backButtonAnimator = ValueAnimator.ofInt(
            if (isNavBarCollapsed) padding else buttonWidth,
            if (isNavBarCollapsed) buttonWidth else padding
        )
        backButtonAnimator.addUpdateListener {
            val progress = it.animatedValue as Int
            backButton.setPadding(
                progress,
                progress,
                progress,
                progress
            )
        }

        val animatorSet = AnimatorSet()
        animatorSet.duration = duration
        animatorSet.playTogether(
            backgroundAlphaAnimator,
            backButtonAnimator
        )

        animatorSet.start()
    }

    private fun animateToolTipIn() {
        if (tooltip.alpha == 0f) {
            val animator = ObjectAnimator.ofFloat(tooltip, "alpha", 0f, 1f)
            animator.start()
        }
    }

    private fun animateToolTipOut() {
        if (tooltip.alpha != 0f) {
            val animator = ObjectAnimator.ofFloat(tooltip, "alpha", 1f, 0f)
            animator.start()
        }
    }

    /**
     * This and the other view getters look the view up on every access, and throw if the id is
     * absent.
     */
    private val backButton: ImageView
        get() = staticHeader.findViewById<ImageView>(R.id.backButton)!!

    private val image: View
        get() = view.findViewById<View>(dosh.core.R.id.image)!!

    private val navBarLayout: NavigationBarLayout
        get() = staticHeader.findViewById<NavigationBarLayout>(R.id.navBarLayout)!!

    private val offerDetailCutout: View
        get() = view.findViewById<View>(R.id.offerDetailCutout)!!

    /**
     * Not clamped. Input below min gives a negative result, and input above max gives more than 1.
     */
    private fun getPercentage(input: Int, min: Float, max: Float): Float {
        return (input - min) / (max - min)
    }

    private val tooltip: TextView
        get() = staticHeader.findViewById<TextView>(R.id.tooltip)!!

    private fun scaleBrandLogo(
        scrollY: Int,
        thresholdY: Int,
        viewHeight: Int
    ) {
        // With thresholdY 400 and viewHeight 200, scaling runs from scrollY 300 to 500. At 400 the
        // percentage is 0.5, so the scale is 0.5. At 100 the scale would exceed 1 and is clamped
        // to 1.
        val logoStartScaleScrollY = thresholdY * 0.75f
        val logoEndScaleScrollY = logoStartScaleScrollY + viewHeight
        val percentage = getPercentage(
            scrollY,
            min = logoStartScaleScrollY,
            max = logoEndScaleScrollY
        )
        val scale = 1f - percentage
        val finalScale = scale.coerceIn(0f, 1f)

        image.scaleX = finalScale
        image.scaleY = finalScale
    }

    private fun translateNavBar(
        scrollY: Int,
        thresholdY: Int,
        maxScrollAvailable: Int,
        viewHeight: Int,
        topInsets: Int
    ) {
        // With thresholdY 400 and maxScrollAvailable 56, scrollY 456 gives percentage 1, so the
        // bar moves by the full viewHeight, minus 1dp.
        val min = thresholdY.toFloat()
        val max = (min + maxScrollAvailable).toFloat()
        val interpolation = navBarInterpolator.getInterpolation(
            getPercentage(
                scrollY,
                min,
                max
            )
        )
        val scrollableAmount = interpolation * viewHeight
        val maxNavBarTranslation = viewHeight.toFloat()
        // Flooring keeps the translation on whole pixels, and the cap stops it from exceeding the
        // bar's own height.
        val horizontalNavBarTranslation = floor(scrollableAmount).coerceAtMost(maxNavBarTranslation)

        // Offset the nav bar slightly by 1dp
        navBarLayout.translationY = horizontalNavBarTranslation - getDp(1)

        // Both branches check the flag, so status bar and button animations start only when the
        // translation crosses topInsets, not on every offset event.
        if (navBarLayout.translationY >= topInsets && !lightNavBarSet) {
            lightNavBarSet = true
            systemUiHelper?.setStatusBarColor(Color.TRANSPARENT, staticHeaderDarkIcons)
            animateBackButton(true)
            animateToolTipOut()
        } else if (navBarLayout.translationY < topInsets && lightNavBarSet) {
            lightNavBarSet = false
            systemUiHelper?.setStatusBarColor(Color.TRANSPARENT, defaultDarkIcons)
            animateBackButton(false)
            animateToolTipIn()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The AppBarLayout offset is 0 when expanded and grows negative when collapsing, so
        // negating it gives a positive scroll distance.
        val scrollY = -offset
        // With no cached window inset, the threshold for switching the status bar style is 0.
        val topInsets = WindowInsetCache.lastWindowInset?.let {
            WindowInsetsCompat.toWindowInsetsCompat(it).systemWindowInsetTop
        } ?: 0

        val marginParams = navBarLayout.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin counts toward the bar's height, so the slide also covers the margin.
        val navBarHeight = navBarLayout.height + marginParams.bottomMargin

        val headerViewHeight = appBarLayout.height
        val thresholdY = offerDetailCutout.y.toInt()

        // The scale range and the nav bar's scroll span are each limited to the header's own
        // height.
        scaleBrandLogo(scrollY, thresholdY, min(headerViewHeight, image.height))
        translateNavBar(scrollY, thresholdY, min(headerViewHeight, navBarHeight), navBarHeight, topInsets)
    }
}
