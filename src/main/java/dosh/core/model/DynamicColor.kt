package dosh.core.model

import android.content.Context
import android.os.Parcelable
import androidx.core.graphics.ColorUtils

/**
 * A colour given by the server, resolved against the theme when it is drawn.
 */
abstract class DynamicColor : Parcelable {
    abstract fun color(context: Context): Int

    /** True when dark text reads best on this colour. */
    fun darkText(context: Context): Boolean = ColorUtils.calculateLuminance(color(context)) > 0.5
}
