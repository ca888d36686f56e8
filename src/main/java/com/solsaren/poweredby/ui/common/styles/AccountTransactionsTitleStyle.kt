/*
 * Styles a TextView as an account transaction's title, with the same color, typeface and size as
 * AccountCardsItemTitleStyle.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountTransactionsTitleStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        // Changing this color does not change AccountCardsItemTitleStyle, which sets its own.
        view.setTextColor() { darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14F
    }
}
