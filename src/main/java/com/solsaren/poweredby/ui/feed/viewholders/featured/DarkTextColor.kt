/*
 * Function object that maps a PoweredByDoshPalette to its darkText color, usable wherever a
 * palette-to-color lambda is expected.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor = palette.darkText
}
