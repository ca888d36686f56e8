/*
 * Styles a TextView as an account card item's subtitle, in a fixed silver color, medium typeface
 * and 11sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountCardsItemSubtitleStyle: TextViewStyle  {
    override fun apply(view: TextView) {
        super.apply(view)
        // Passes a fixed common color directly instead of choosing one in a lambda, as the title
        // styles in this package do.
        view.setTextColor(PoweredByDoshCommonColors.SILVER_CHALICE)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.textSize = 11F
    }
}
