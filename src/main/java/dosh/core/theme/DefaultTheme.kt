package dosh.core.theme

/**
 * [PoweredByDoshTheme] represents a set of sub-themes to decorate the SDK UI.
 * This is the default theme.
 * @param fonts is the collection of all fonts the SDK might use throughout the UI
 * @param palette is for all colors the SDK might use throughout the UI
 * @param sizes is a set of default values for the UI.
 * @param toolbarStyle the style of the SDK top bar, using the palette's primary color by default
 */
public data class DefaultTheme(
    override val fonts: PoweredByDoshFonts = DefaultFonts(),
    override val palette: PoweredByDoshPalette = DefaultPalette(),
    override val sizes: PoweredByDoshSizes = DefaultSizes(),
    override val toolbarStyle: PoweredByDoshToolbarStyle = DefaultToolbarStyle(
        backgroundColor = palette.primary
    )
) : PoweredByDoshTheme
