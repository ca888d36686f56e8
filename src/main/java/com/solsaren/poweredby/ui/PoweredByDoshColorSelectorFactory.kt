package com.solsaren.poweredby.ui

import android.content.Context
import android.content.res.ColorStateList
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme

/**
 * Builds [ColorStateList]s from the Powered by Dosh theme palette,
 * where each color has one or more states associated with it.
 */
object PoweredByDoshColorSelectorFactory {

    /**
     * A [ColorStateList] with 2 colors. One for the disabled state, and one for the enabled state.
     * The resulting color will be half transparent whenever the view is disabled.
     *
     * @param context Android Context for getting values of [PoweredByDoshColor]s and [PoweredByDoshColorStateList]s.
     */
    fun getWhiteButtonTextColorSelector(context: Context): ColorStateList =
        PoweredByDoshColorStateList(
            states = listOf(
                PoweredByDoshColorStateList.StateDef(
                    stateAttrs = setOf(
                        PoweredByDoshStateAttrsValue(
                            attr = PoweredByDoshStateAttrs.ENABLED,
                            value = false
                        )
                    ),
                    color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.copy(
                        percentageAlpha = .5f
                    )
                ),
                PoweredByDoshColorStateList.StateDef(
                    stateAttrs = emptySet(),
                    color = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
                )
            )
        ).toColorStateList()
}
