/*
 * Supplies the rewards palette from app colour resources. Each getter resolves its resource again
 * on every read through resolveDoshColor, using the stored context. Only two resources are used:
 * bmtGrey90 for the three gray slots and header, and bmtBlue for darkText, interactive and
 * primary.
 */
package com.fensalor.dosh

import android.content.Context

import com.fensalor.dosh.R

import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshPalette

class FensalorDoshPalette(private val appContext: Context) : PoweredByDoshPalette {
    override val darkGray: PoweredByDoshColor
        get() = R.color.bmtGrey90.resolveDoshColor(appContext)

    override val darkText: PoweredByDoshColor
        get() = R.color.bmtBlue.resolveDoshColor(appContext)

    override val header: PoweredByDoshColor
        get() = R.color.bmtGrey90.resolveDoshColor(appContext)

    override val interactive: PoweredByDoshColor
        get() = R.color.bmtBlue.resolveDoshColor(appContext)

    override val lightGray: PoweredByDoshColor
        get() = R.color.bmtGrey90.resolveDoshColor(appContext)

    override val mediumGray: PoweredByDoshColor
        get() = R.color.bmtGrey90.resolveDoshColor(appContext)

    override val primary: PoweredByDoshColor
        get() = R.color.bmtBlue.resolveDoshColor(appContext)
}
