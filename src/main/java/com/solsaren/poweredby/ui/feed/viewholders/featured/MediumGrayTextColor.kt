package com.solsaren.poweredby.ui.feed.viewholders.featured

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

/**
 * Function object that maps a PoweredByDoshPalette to its mediumGray color, for use wherever a
 * palette-to-color lambda is expected.
 */
internal object MediumGrayTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor = palette.mediumGray
}
