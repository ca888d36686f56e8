/*
 * Declares the parts a theme is built from: a palette, four font weights, corner radii and a
 * toolbar style, plus size units, view-state attributes, Dp and Sp helpers and a fixed set of
 * colours. Every part interface extends Serializable, so an implementing theme and each value it
 * holds must be serializable before it can go into a Bundle or Intent.
 */
package dosh.core.theme

import java.io.Serializable

/** The colours a theme gives the SDK's screens. */
interface PoweredByDoshPalette : Serializable {
    val header: PoweredByDoshColor
    val interactive: PoweredByDoshColor
    val primary: PoweredByDoshColor
    val lightGray: PoweredByDoshColor
    val mediumGray: PoweredByDoshColor
    val darkGray: PoweredByDoshColor
    val darkText: PoweredByDoshColor
}

/** Font resources of the four weights; null keeps the system font. */
interface PoweredByDoshFonts : Serializable {
    val bold: Int?
    val light: Int?
    val medium: Int?
    val regular: Int?
}

interface PoweredByDoshSizes : Serializable {
    val buttonRadius: PoweredByDoshDimension
    val nanoButtonRadius: PoweredByDoshDimension
}

interface PoweredByDoshToolbarStyle : Serializable {
    /**
     * Only backButton and titleFont may be null; every colour and titleSize must be given.
     */
    val backButton: PoweredByDoshImage?
    val backgroundColor: PoweredByDoshColor
    val separatorColor: PoweredByDoshColor
    val titleColor: PoweredByDoshColor
    val iconColor: PoweredByDoshColor
    val titleFont: Int?
    val titleSize: PoweredByDoshDimension
}

enum class PoweredByDoshUnit { PX, DP, SP }

/** View states a colour or drawable list can depend on, by their android attribute. */
enum class PoweredByDoshStateAttrs(val code: Int) {
    /**
     * code is the android attribute id, as used in the int arrays of a colour or drawable state
     * list.
     */
    ENABLED(android.R.attr.state_enabled),
    FOCUSED(android.R.attr.state_focused),
    PRESSED(android.R.attr.state_pressed)
}

/**
 * Function form of the dp extension: getDp(16) gives the same dimension as 16.dp.
 */
fun getDp(value: Int): PoweredByDoshDimension = value.dp

fun getSp(value: Int): PoweredByDoshDimension = value.sp

/** The fixed colours of the SDK's screens. */
object PoweredByDoshCommonColors {
    /**
     * HEART_OUTLINE repeats GRAY_MEDIUM's value and HEART_FILL repeats RED's, so changing one of a
     * pair leaves its twin as it was.
     */
    val BLACK = PoweredByDoshColor("#000000")
    val BLUE = PoweredByDoshColor("#2F80ED")
    val CYAN_ULTRALIGHT = PoweredByDoshColor("#E6FAFD")
    val GRAY_CONCRETE = PoweredByDoshColor("#F2F2F2")
    val GRAY_DARK = PoweredByDoshColor("#4F4F4F")
    val GRAY_DISABLED = PoweredByDoshColor("#BDBDBD")
    val GRAY_LIGHT = PoweredByDoshColor("#E0E0E0")
    val GRAY_MEDIUM = PoweredByDoshColor("#828282")
    val GREEN = PoweredByDoshColor("#27AE60")
    val HEART_FILL = PoweredByDoshColor("#EB5757")
    val HEART_OUTLINE = PoweredByDoshColor("#828282")
    val ORANGE = PoweredByDoshColor("#F2994A")
    val PURPLE = PoweredByDoshColor("#5B2DBF")
    val PURPLE_DARK = PoweredByDoshColor("#26176B")
    val RED = PoweredByDoshColor("#EB5757")
    val SEARCH_INPUT = PoweredByDoshColor("#F5F5F5")
    val SILVER_CHALICE = PoweredByDoshColor("#ABABAB")
    val TRANSPARENT = PoweredByDoshColor("#00000000")
    val WHITE = PoweredByDoshColor("#FFFFFF")
}
