package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

/** The filled button in the theme's primary colour (grey when disabled), with white text. */
open class PrimaryButtonStyle : ButtonStyle() {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        view.setTextColor(PoweredByDoshCommonColors.WHITE.nativeColor)
        view.background = PoweredByDoshIconFactory.getPrimaryButtonBackground(view.context)
    }
}
