/*
 * Describes the rewards toolbar: a back-button drawable, a white background, bmtGrey90 for icon
 * and title, bmtGrey20 for the separator, and a regular font at 16 sp. Colour getters resolve
 * their resource on every read through resolveDoshColor with the stored context. Dosh.start passes
 * this instance into the theme.
 */
package com.fensalor.dosh

import android.content.Context

import com.fensalor.dosh.R

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshDimension
import dosh.core.theme.PoweredByDoshImage
import dosh.core.theme.PoweredByDoshToolbarStyle
import dosh.core.theme.PoweredByDoshUnit

class FensalorDoshToolbar(private val appContext: Context) : PoweredByDoshToolbarStyle {

    override val backButton: PoweredByDoshImage
        get() = PoweredByDoshImage.AsResource(R.drawable.dosh_nav_back_button)

    override val backgroundColor: PoweredByDoshColor
        get() = R.color.bmtWhite.resolveDoshColor(appContext)

    override val iconColor: PoweredByDoshColor
        get() = R.color.bmtGrey90.resolveDoshColor(appContext)

    override val separatorColor: PoweredByDoshColor
        get() = R.color.bmtGrey20.resolveDoshColor(appContext)

    override val titleColor: PoweredByDoshColor
        get() = R.color.bmtGrey90.resolveDoshColor(appContext)

    override val titleFont: Int
        get() = R.font.gt_america_standard_regular

    /**
     * SP units scale with the user's system font-size setting.
     */
    override val titleSize: PoweredByDoshDimension
        get() = PoweredByDoshDimension(16f, PoweredByDoshUnit.SP)
}
