/*
 * Styles a wallet transaction amount as bold text after the base TextViewStyle runs, colouring it
 * with the theme's darkText when isSDK() is true and with the common PURPLE colour otherwise.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.extensions.isSDK
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

object WalletTransactionAmountStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        if (isSDK()) {
            view.setTextColor { darkText }
        } else {
            view.setTextColor(PoweredByDoshCommonColors.PURPLE)
        }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
    }
}
