/*
 * Gives the location cell its fixed look: the title shows the current-location string in the
 * primary color, and the subtitle shows the tap-to-enable-location-services prompt in light gray,
 * both in the medium font.
 */
@file:JvmName("AskLocationPermissionViewHolderKt")

package com.solsaren.poweredby.ui.feed.search.locationitems

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshLocationSearchResultCellBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

fun DoshLocationSearchResultCellBinding.applyStyles() {
    title.apply {
        setText(R.string.current_location)
        setTextColor { primary }
        setTypeface(PoweredByDoshFontStyle.Medium)
    }
    subtitle.apply {
        setTextColor { lightGray }
        setTypeface(PoweredByDoshFontStyle.Medium)
        setText(dosh.core.R.string.tapToEnableLocationServices)
    }
}
