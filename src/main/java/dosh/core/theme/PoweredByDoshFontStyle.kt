/*
 * Turns a font weight style into a Typeface. Each of the four style objects reads its font
 * resource from the theme's fonts. The companion helper then loads that font or falls back to a
 * system typeface at the same weight. The theme is looked up through the context, so the first
 * call may restore the theme from disk or create a default one.
 */
package dosh.core.theme

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build

import androidx.annotation.RawRes
import androidx.core.content.res.ResourcesCompat

import dosh.core.theme.PoweredByDoshTheme.Companion.poweredByDoshTheme

interface PoweredByDoshFontStyle {
    val weight: Int

    @RawRes
    fun getResId(context: Context): Int?

    fun toTypeface(context: Context): Typeface =
        Companion.toTypeface(context, getResId(context), weight)

    companion object {
        const val LIGHT_WEIGHT = 300
        const val REGULAR_WEIGHT = 400
        const val MEDIUM_WEIGHT = 500
        const val BOLD_WEIGHT = 700

        // Falls back to the default typeface when no font is configured or it cannot be loaded.
        @SuppressLint("RestrictedApi")
        fun toTypeface(context: Context, @RawRes fontResId: Int?, weight: Int): Typeface =
            try {
                // A null resource id skips loading and yields null, so the fallback applies.
                fontResId?.let { resId ->
                    ResourcesCompat.getFont(context, resId)
                }
            } catch (e: Resources.NotFoundException) {
                // A missing font resource is treated like no font configured. Other exceptions
                // still propagate.
                null
            } ?: createFallback(weight)

        private fun createFallback(weight: Int): Typeface =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28 and later can create a typeface with an exact numeric weight, such as 500
                // for Medium.
                Typeface.create(Typeface.DEFAULT, weight, false)
            } else {
                // Older APIs offer only normal or bold. Weights of 700 and above map to BOLD, so
                // 300, 400 and 500 all become NORMAL.
                Typeface.create(
                    Typeface.DEFAULT,
                    if (weight >= BOLD_WEIGHT) Typeface.BOLD else Typeface.NORMAL
                )
            }
    }

    object Light : PoweredByDoshFontStyle {
        override val weight = LIGHT_WEIGHT

        override fun getResId(context: Context): Int? = context.poweredByDoshTheme.fonts.light
    }

    object Regular : PoweredByDoshFontStyle {
        override val weight = REGULAR_WEIGHT

        override fun getResId(context: Context): Int? = context.poweredByDoshTheme.fonts.regular
    }

    object Medium : PoweredByDoshFontStyle {
        override val weight = MEDIUM_WEIGHT

        override fun getResId(context: Context): Int? = context.poweredByDoshTheme.fonts.medium
    }

    object Bold : PoweredByDoshFontStyle {
        override val weight = BOLD_WEIGHT

        override fun getResId(context: Context): Int? = context.poweredByDoshTheme.fonts.bold
    }
}
