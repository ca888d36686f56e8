/*
 * Int helpers for string resources, zero-padding, color alpha and locale-aware number formatting.
 */
package dosh.core.extensions

import android.content.Context
import androidx.core.graphics.ColorUtils
import dosh.core.utils.ContextUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Gives an empty string when no context is available.
 */
fun Int.asResString(context: Context? = ContextUtils.getContext()) = context?.getString(this).orEmpty()

fun Int.asTwoDigits(): String {
    // Pads single digits: 7 gives "07", while 12 stays "12".
    return if (this < 10) "0$this" else toString()
}

/**
 * Alpha 0.2 is scaled and rounded to channel value 51.
 */
fun Int.colorWithAlpha(alpha: Float) = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())

/**
 * Turns a language tag into a Locale; a null tag uses the device's default-locale formatter.
 */
fun Int.format(locale: String? = null): String = format(locale?.let { Locale.forLanguageTag(it) })

fun Int.format(locale: Locale? = null): String =
    (locale?.let { NumberFormat.getInstance(it) } ?: NumberFormat.getInstance()).format(this)

/** A 0..1 alpha fraction as the 0..255 alpha channel; 0.5 gives 128. */
val Float.toIntAlphaRange: Int get() = (this * 255).roundToInt()
