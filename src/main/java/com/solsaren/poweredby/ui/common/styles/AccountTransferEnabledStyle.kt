/*
 * Styles a TextView for an enabled account transfer, using the primary color and a medium
 * typeface.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountTransferEnabledStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor() { primary }
        // Text size is left as the layout or the base step set it.
        view.setTypeface(PoweredByDoshFontStyle.Medium)

    }
}
