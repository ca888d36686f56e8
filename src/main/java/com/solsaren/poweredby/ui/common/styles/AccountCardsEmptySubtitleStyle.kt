/*
 * Styles a TextView as the subtitle of the empty account cards state, with the darkText color,
 * medium typeface, 13sp text and widened line spacing.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountCardsEmptySubtitleStyle: TextViewStyle  {
    override fun apply(view: TextView) {
        // The base TextViewStyle step runs first, so the lines below override anything it sets on
        // the same properties.
        super.apply(view)
        view.setTextColor() { darkText }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 13F
        // Adds no extra space but multiplies line height by 1.5, so each line takes one and a half
        // times its normal height.
        view.setLineSpacing(0F, 1.5F)
    }
}
