/*
 * Styles a TextView as an account cards section header, setting only the header color and a medium
 * typeface.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object AccountCardsSectionHeaderStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor { header }
        // No text size is set here, so the size stays as the layout or the base step left it.
        view.setTypeface(PoweredByDoshFontStyle.Medium)

    }
}
