package dosh.core.theme

/**
 * Default implementation of [PoweredByDoshFonts].
 * Every font is an optional value and is null unless set.
 * @param bold the bold variant of the font
 * @param light the light variant of the font
 * @param medium the medium variant of the font
 * @param regular the regular variant of the font
 */
data class DefaultFonts(
    override val bold: Int? = null,
    override val light: Int? = null,
    override val medium: Int? = null,
    override val regular: Int? = null
) : PoweredByDoshFonts
