/*
 * Styles a TextView as a locked feed label: interactive color, bold typeface and a lock icon
 * before the text.
 */
package com.solsaren.poweredby.ui.common.styles

import android.widget.TextView

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import dosh.core.theme.PoweredByDoshFontStyle

internal object FeedLockedStyle: TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setTextColor() { interactive }
        view.setTypeface(PoweredByDoshFontStyle.Bold)
        // The icon goes at the start edge (left in left-to-right text, right in right-to-left) at
        // its intrinsic size. The nulls clear any drawables on the other three sides.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(PoweredByDoshIconFactory.getLockInteractive(view.context), null, null, null)
    }
}
