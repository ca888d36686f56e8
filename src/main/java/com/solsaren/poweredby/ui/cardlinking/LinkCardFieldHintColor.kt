/*
 * A palette-to-color function that LinkCardFragment passes as paletteColorDelegate for the hint of
 * every card field.
 */
package com.solsaren.poweredby.ui.cardlinking

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

internal object LinkCardFieldHintColor : Function1<PoweredByDoshPalette, PoweredByDoshColor> {
          /**
           * Always resolves to the palette's medium gray color.
           */
          override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
              return palette.mediumGray
          }
        }
