/*
 * Extension functions that set a TextView's typeface to a bundled bold, regular or medium font
 * resource. If the resource lookup throws Resources.NotFoundException, each falls back to a
 * platform typeface of similar weight.
 */
package dosh.core.ui.common

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import dosh.core.R

fun TextView.markOtBold() {
    try {
        typeface = ResourcesCompat.getFont(context, R.font.dosh_font_bold)
    } catch (exception: Resources.NotFoundException) {
        typeface = Typeface.DEFAULT_BOLD
    }
}

fun TextView.markOtBook() {
    try {
        typeface = ResourcesCompat.getFont(context, R.font.dosh_font_regular)
    } catch (exception: Resources.NotFoundException) {
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}

fun TextView.markOtMedium() {
    try {
        typeface = ResourcesCompat.getFont(context, R.font.dosh_font_medium)
    } catch (exception: Resources.NotFoundException) {
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
