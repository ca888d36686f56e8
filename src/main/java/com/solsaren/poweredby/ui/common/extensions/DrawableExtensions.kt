package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

/** Fills the shape with a theme colour. */
fun GradientDrawable.setColor(color: PoweredByDoshColor) {
    setColor(color.nativeColor)
}

/** Fills the shape with a colour of the current theme's palette, e.g. `setColor(context) { primary }`. */
fun GradientDrawable.setColor(
    context: Context,
    paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor,
) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    setColor(palette.paletteColorDelegate(palette).nativeColor)
}
