package dosh.core.theme

/**
 * Default implementation of [PoweredByDoshSizes], a set of default sizes for the UI.
 * @param buttonRadius represents the shape of the button
 * @param nanoButtonRadius represents the shape of the close button, same as [buttonRadius] by default
 */
public data class DefaultSizes(
    override val buttonRadius: PoweredByDoshDimension = getDp(10),
    override val nanoButtonRadius: PoweredByDoshDimension = buttonRadius
) : PoweredByDoshSizes
