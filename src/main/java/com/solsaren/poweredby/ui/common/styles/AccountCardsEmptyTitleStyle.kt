/*
 * Styles a TextView as the large title of the empty account cards state: primary color, light
 * typeface, 28sp text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountCardsEmptyTitleStyle: TextViewStyle  {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor() { primary }
        view.setTypeface(PoweredByDoshFontStyle.Light)
        // TextView.textSize is in sp, so this size follows the user's font scale.
        view.textSize = 28F
    }
}
