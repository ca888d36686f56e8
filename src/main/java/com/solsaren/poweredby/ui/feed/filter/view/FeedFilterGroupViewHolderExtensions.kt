/*
 * Gives feed filter check boxes and radio buttons one look: 16sp medium dark text, a button tint
 * that depends on checked state, and equal padding.
 */
package com.solsaren.poweredby.ui.feed.filter.view

import android.content.res.ColorStateList
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.fensalor.R
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

internal fun CompoundButton.styleButtonForFeedFilter() {
    textSize = 16f
    setTypeface(PoweredByDoshFontStyle.Medium)
    setTextColor { darkText }

    // ColorStateList uses the first spec that matches, so the negated state_checked entry covers
    // unchecked buttons (medium gray) and the second covers checked ones (theme primary).
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )
    val colors = intArrayOf(
        ContextCompat.getColor(context, R.color.dosh_medium_gray),
        PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor
    )
    buttonTintList = ColorStateList(states, colors)

    getDp(10).let { padding -> setPadding(padding, padding, padding, padding) }
}
