/*
 * Turns a ThemeColor plus alpha into a color int by reading the PoweredByDoshTheme that the
 * Context resolves and picking one palette field per enum value (NAV_BAR_TITLE reads the toolbar
 * title color instead; BLACK and UNKNOWN share darkText), then applying alpha. Parceling writes
 * the enum name then the alpha, and CREATOR reads them back in that same order.
 */
package dosh.core.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import dosh.core.extensions.colorWithAlpha
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

data class DynamicThemeColor(val themeColor: ThemeColor,
                             private val alpha: Float) : DynamicColor(), Parcelable {

    private fun palettePickerFunction(
        context: Context,
        delegate: (PoweredByDoshPalette) -> PoweredByDoshColor
    ): Int {
        // Looks up the theme on each call rather than storing it, so the result follows whichever
        // Context is passed in.
        return delegate(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette).nativeColor
    }

    override fun color(context: Context): Int {
        // The when yields an Int for every branch, so the alpha is applied in all cases.
        return when (themeColor) {
            ThemeColor.PRIMARY -> palettePickerFunction(context) { it.primary }
            ThemeColor.INTERACTIVE -> palettePickerFunction(context) { it.interactive }
            ThemeColor.DARK_GRAY -> palettePickerFunction(context) { it.darkGray }
            ThemeColor.LIGHT_GRAY -> palettePickerFunction(context) { it.lightGray }
            ThemeColor.BLACK -> palettePickerFunction(context) { it.darkText }
            ThemeColor.MEDIUM_GRAY -> palettePickerFunction(context) { it.mediumGray }
            ThemeColor.HEADER -> palettePickerFunction(context) { it.header }
            ThemeColor.NAV_BAR_TITLE -> PoweredByDoshTheme.getPoweredByDoshTheme(context).toolbarStyle.titleColor.nativeColor
            ThemeColor.UNKNOWN -> palettePickerFunction(context) { it.darkText }
        }.colorWithAlpha(alpha)
    }

    override fun describeContents(): Int {return 0}

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(themeColor.name)
        out.writeFloat(alpha)
    }

    companion object CREATOR : Parcelable.Creator<DynamicThemeColor> {
        override fun createFromParcel(parcel: Parcel): DynamicThemeColor {
            // valueOf throws if the stored name matches no ThemeColor constant.
            return DynamicThemeColor(themeColor = ThemeColor.valueOf(parcel.readString()!!), alpha = parcel.readFloat())
        }
        override fun newArray(size: Int): Array<DynamicThemeColor?> { return arrayOfNulls(size) }
    }
}
