package dosh.core.theme

/**
 * Default implementation of [PoweredByDoshPalette].
 * This is for all colors the SDK might use throughout the UI
 * @param header the header color
 * @param interactive the color of interactive elements
 * @param primary the primary color
 * @param lightGray the light gray color
 * @param mediumGray the medium gray color
 * @param darkGray the dark gray color
 * @param darkText the dark text color
 */
public data class DefaultPalette(
    override val header: PoweredByDoshColor = PoweredByDoshColor("#26176B"),
    override val interactive: PoweredByDoshColor = PoweredByDoshColor("#8258C6"),
    override val primary: PoweredByDoshColor = PoweredByDoshCommonColors.PURPLE,
    override val lightGray: PoweredByDoshColor = PoweredByDoshCommonColors.GRAY_LIGHT,
    override val mediumGray: PoweredByDoshColor = PoweredByDoshCommonColors.GRAY_MEDIUM,
    override val darkGray: PoweredByDoshColor = PoweredByDoshCommonColors.GRAY_DARK,
    override val darkText: PoweredByDoshColor = PoweredByDoshColor("#262626")
) : PoweredByDoshPalette
