package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

/** A text action in the navigation bar (cancel, search, skip…), bold when [isBold]. */
open class NavigationBarTextOptionStyle(private val isBold: Boolean) : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { interactive }
        view.setTypeface(if (isBold) PoweredByDoshFontStyle.Bold else PoweredByDoshFontStyle.Medium)
        view.textSize = 15f
        view.isAllCaps = false
    }
}
