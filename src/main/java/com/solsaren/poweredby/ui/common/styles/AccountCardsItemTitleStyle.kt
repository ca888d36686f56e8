/*
 * Styles a TextView as an account card item's title: darkGray color, medium typeface, 14sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountCardsItemTitleStyle: TextViewStyle  {
    override fun apply(view: TextView) {
        super.apply(view)
        // The lambda picks darkGray from the receiver that setTextColor supplies.
        view.setTextColor() { darkGray }
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 14F
    }
}
