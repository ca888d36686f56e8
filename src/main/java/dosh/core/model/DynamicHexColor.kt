package dosh.core.model

import android.content.Context
import android.graphics.Color
import dosh.core.extensions.colorWithAlpha
import kotlinx.parcelize.Parcelize

/**
 * A colour given as "#RRGGBB" with its alpha as a fraction.
 */
@Parcelize
data class DynamicHexColor(val hexColor: String, val alpha: Float) : DynamicColor() {
    override fun color(context: Context): Int = Color.parseColor(hexColor).colorWithAlpha(alpha)
}
