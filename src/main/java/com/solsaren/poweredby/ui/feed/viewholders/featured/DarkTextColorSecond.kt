/*
 * Function object that maps a PoweredByDoshPalette to its darkText color, giving the same result
 * as DarkTextColor.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object DarkTextColorSecond : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor = palette.darkText
}
