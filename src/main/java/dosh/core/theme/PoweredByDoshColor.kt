/*
 * Holds a hex color string and a separate alpha fraction, and combines them into an Android color
 * int when the object is built. The init block removes any alpha bytes from the hex and applies
 * the fraction's alpha in their place. Because it is a data class, copy reruns this init, and
 * nativeColorWithoutAlpha relies on that.
 */
package dosh.core.theme

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import dosh.core.extensions.toIntAlphaRange
import dosh.core.model.DynamicHexColor
import java.io.Serializable

data class PoweredByDoshColor(
    val hex: String,
    // Defaults to the alpha channel encoded in the hex string
    val percentageAlpha: Float = (Color.parseColor(hex) shr 24 and 0xff).toFloat() / 255,
) : Serializable {

    val nativeColor: Int

    private val noAlphaHex: String
    private val regularAlpha: Int

    init {
        // The value is parsed as a Long because an eight-digit hex such as "FF000000" is larger
        // than Int can hold.
        val c = colorToInt(hex)
        // The mask keeps only RGB. For example, 0x80FF0000 becomes 0xFF0000.
        val withoutAlpha = c and 0x00FFFFFFL
        var hexString = withoutAlpha.toString(16)
        hexString = hexString.uppercase()

        // Padding restores leading zeros. For example, "#0000FF" parses to "FF" and is padded back
        // to "#0000FF".
        noAlphaHex = "#${(hexString.padStart(6, '0'))}"

        regularAlpha = percentageAlpha.toIntAlphaRange

        nativeColor =
            ColorUtils.setAlphaComponent(Color.parseColor(noAlphaHex), regularAlpha)
    }

    private fun colorToInt(hexString: String): Long {
        return hexString.replace("#", "").toLong(16)
    }

    fun asDynamicColor() =
        DynamicHexColor(hex, percentageAlpha)

    val nativeColorWithoutAlpha: Int
        get() = copy(percentageAlpha = 0f).nativeColor
}
