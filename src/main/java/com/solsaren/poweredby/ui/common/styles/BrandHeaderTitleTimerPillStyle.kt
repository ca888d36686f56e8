/*
 * Styles a TextView as the timer pill in a brand header: medium typeface over a pill background.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object BrandHeaderTitleTimerPillStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTypeface(PoweredByDoshFontStyle.Medium)
        // Replaces any existing background with the drawable built for this view's context. Text
        // color is not touched.
        view.background = PoweredByDoshIconFactory.getTimerPillItemsBackground(view.context)
    }
}
