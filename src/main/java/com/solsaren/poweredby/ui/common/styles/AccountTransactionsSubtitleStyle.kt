/*
 * Styles a TextView as the subtitle of an account transaction, with a fixed silver color, medium
 * typeface and 12sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountTransactionsSubtitleStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // This is the same fixed color as AccountCardsItemSubtitleStyle, but the text here is one
        // sp larger.
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 12F
    }
}
