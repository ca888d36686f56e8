/*
 * Styles a TextView as the title of a feed filter, using the header color and a medium typeface.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object DoshFeedFilterTitleStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor() { header }
        // No size is set here, so the title keeps the size from the layout or the base step.
        view.setTypeface(PoweredByDoshFontStyle.Medium)

    }
}
