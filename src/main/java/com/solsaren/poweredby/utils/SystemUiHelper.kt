/*
 * Controls the status and navigation bar colors and icon brightness of a window. It remembers both
 * the state found at construction and the latest applied state, so either one can be restored.
 * SystemUiHelper chooses the effective color and icon style from the SDK level. Its WindowHandler
 * owns the writes to the window, the color fade and the stored values. The status bar can fade
 * over 200 ms, and every color update also resets the navigation bar to the theme's toolbar
 * background.
 */
package com.solsaren.poweredby.utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.view.Window

import androidx.annotation.ChecksSdkIntAtLeast

import com.solsaren.poweredby.ui.common.extensions.shouldUseDarkIcons

import dosh.core.theme.PoweredByDoshTheme

class SystemUiHelper(window: Window) {

    /**
     * Created together with the helper, so the "original" state restored later is whatever the
     * window showed at that moment.
     */
    private val handler: WindowHandler = WindowHandler(window)

    @Suppress("MemberVisibilityCanBePrivate")
    class SdkVersionChecker {

        // Light status bar icons count as available only from API 26 (O) onward.
        @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
        fun supportsLightStatusBars(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    private val sdkVersionChecker = SdkVersionChecker()

    // Maps any color to the black scrim color from resources
    @Suppress("DEPRECATION")
    private val blackScrim: (Int) -> Int = { window.context.resources.getColor(com.fensalor.R.color.dosh_black_scrim) }

    class WindowHandler(private val window: Window) {
        private var valueAnimator: ValueAnimator? = null

        /**
         * Captured once at construction and never reassigned, for use by
         * restoreOriginalSystemBars.
         */
        private val originalSystemBarsColor: Int = window.statusBarColor
        private val originalSystemUiVisibility: Int = window.decorView.systemUiVisibility

        private var currentSystemBarsColor: Int = window.statusBarColor
        private var currentSystemUiVisibility: Int = window.decorView.systemUiVisibility

        private val argbEvaluator = ArgbEvaluator()

        fun restoreCurrentSystemBars() {
            updateSystemsBarsColor(currentSystemBarsColor, updateCurrent = false, animated = true)
            window.decorView.systemUiVisibility = currentSystemUiVisibility
        }

        /**
         * Fades from the stored current color to the original one without overwriting the stored
         * current values, so restoreCurrentSystemBars can bring them back afterwards.
         */
        fun restoreOriginalSystemBars() {
            updateSystemsBarsColor(originalSystemBarsColor, updateCurrent = false, animated = true)
            window.decorView.systemUiVisibility = originalSystemUiVisibility
        }

        @TargetApi(Build.VERSION_CODES.O)
        fun updateNavBarDark() {
            // Clearing only this bit keeps the other visibility flags that the decor view already
            // has.
            currentSystemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            window.decorView.systemUiVisibility = currentSystemUiVisibility
        }

        @TargetApi(Build.VERSION_CODES.O)
        fun updateNavBarLight() {
            currentSystemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window.decorView.systemUiVisibility = currentSystemUiVisibility
        }

        fun updateStatusBarDark() {
            currentSystemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.decorView.systemUiVisibility = currentSystemUiVisibility
        }

        fun updateStatusBarLight() {
            currentSystemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = currentSystemUiVisibility
        }

        /**
         * Any running fade is cancelled first, so two animators never write the bar at the same
         * time. previousColor is read before the stored value may change. Inside the listener,
         * currentSystemBarsColor is the parameter, which is the target color. So with red stored
         * and a blue target, the frames go from red to blue, and blue is stored only when
         * updateCurrent is true.
         */
        fun updateSystemsBarsColor(currentSystemBarsColor: Int, updateCurrent: Boolean, animated: Boolean) {
            valueAnimator?.cancel()
            val previousColor = this.currentSystemBarsColor
            if (updateCurrent) {
                this.currentSystemBarsColor = currentSystemBarsColor
            }
            val window = this.window
            if (animated) {
                valueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                    addUpdateListener { animation ->
                        (argbEvaluator.evaluate(animation.animatedFraction, previousColor, currentSystemBarsColor) as?
                                Int)?.let {
                            window.statusBarColor = it
                        }
                    }
                    duration = 200L
                    start()
                }
            } else {
                window.statusBarColor = currentSystemBarsColor
            }

            val context = window.context
            // The navigation bar color does not come from the argument; it is always reset to the
            // theme's toolbar background.
            window.navigationBarColor = PoweredByDoshTheme
                .getPoweredByDoshTheme(context)
                .toolbarStyle
                .backgroundColor
                .nativeColor
        }
    }

    /**
     * Example: when shouldUseDarkIcons is true on API 23, dark icons are unavailable, so the color
     * passes through blackScrim and the status bar icons stay light. On API 26 the same color is
     * applied as is and the light-status-bar flag is set.
     */
    fun setStatusBarColor(
        color: Int,
        shouldUseDarkIcons: Boolean = color.shouldUseDarkIcons,
        transformColorIntForLightContent: (Int) -> Int = blackScrim,
        animated: Boolean = false
    ) {
        // If we should use dark icons but they aren't supported, convert our target color
        @Suppress("NAME_SHADOWING") val color =
            if (shouldUseDarkIcons && !sdkVersionChecker.supportsLightStatusBars())
            // Dark icons aren't available, so make sure the color we apply has a black scrim
                transformColorIntForLightContent(color)
            else
            // Dark icons are available, so the color can be used as is
                color

        handler.updateSystemsBarsColor(color, updateCurrent = true, animated = animated)

        if (sdkVersionChecker.supportsLightStatusBars() && shouldUseDarkIcons) {
            handler.updateStatusBarLight()
        } else {
            handler.updateStatusBarDark()
        }
    }

    fun restoreCurrentSystemBars() {
        handler.restoreCurrentSystemBars()
    }

    fun restoreOriginalSystemBars() {
        handler.restoreOriginalSystemBars()
    }

    @Suppress("unused")
    fun setNavBarColor(color: Int) {
        val shouldUseDarkIcons = sdkVersionChecker.supportsLightStatusBars() && color.shouldUseDarkIcons
        if (shouldUseDarkIcons) {
            handler.updateNavBarLight()
        } else {
            handler.updateNavBarDark()
        }
    }
}
