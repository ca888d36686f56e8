/*
 * Translates schema colour fragments into the core colour model. A colour is either a hex colour
 * or a theme colour, and in both cases its alpha is converted to Float. fromToggleColorDetails
 * runs the single-colour conversion three times, once per toggle state. Any change to that
 * conversion therefore reaches every toggle state.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.DynamicColor
import dosh.core.model.DynamicHexColor
import dosh.core.model.DynamicThemeColor
import dosh.core.model.ToggleColor
import dosh.schema.model.authed.fragment.ToggleColorDetails
import dosh.schema.model.authed.fragment.DynamicColorDetails as LocalDynamicColorDetails
import dosh.schema.model.authed.type.ThemeColor

object DynamicColorMapper {

    /**
     * Never returns null. Any fragment subtype other than hex or theme falls to the else branch,
     * which yields an UNKNOWN theme colour with alpha 0f.
     */
    @JvmStatic
    fun fromDynamicColorDetailsData(details: LocalDynamicColorDetails): DynamicColor =
            when (details) {
                is LocalDynamicColorDetails.AsHexColorType -> DynamicHexColor(
                        hexColor = details.hexColor(),
                        alpha = details.alpha().toFloat()
                )
                is LocalDynamicColorDetails.AsThemeColorType -> DynamicThemeColor(
                        themeColor = details.themeColor().let {
                            // Each schema ThemeColor maps to the core constant of the same name,
                            // and the generated `$UNKNOWN` maps to UNKNOWN. The when has no else,
                            // so a new schema constant will not compile until it is listed here.
                            when (it) {
                                ThemeColor.HEADER -> dosh.core.model.ThemeColor.HEADER
                                ThemeColor.PRIMARY -> dosh.core.model.ThemeColor.PRIMARY
                                ThemeColor.INTERACTIVE -> dosh.core.model.ThemeColor.INTERACTIVE
                                ThemeColor.LIGHT_GRAY -> dosh.core.model.ThemeColor.LIGHT_GRAY
                                ThemeColor.MEDIUM_GRAY -> dosh.core.model.ThemeColor.MEDIUM_GRAY
                                ThemeColor.DARK_GRAY -> dosh.core.model.ThemeColor.DARK_GRAY
                                ThemeColor.BLACK -> dosh.core.model.ThemeColor.BLACK
                                ThemeColor.NAV_BAR_TITLE -> dosh.core.model.ThemeColor.NAV_BAR_TITLE
                                ThemeColor.`$UNKNOWN` -> dosh.core.model.ThemeColor.UNKNOWN
                            }
                        },
                        alpha = details.alpha().toFloat()
                )
                else -> DynamicThemeColor(themeColor = dosh.core.model.ThemeColor.UNKNOWN, alpha = 0f)
            }

    /** Selected, unselected and disabled colours, in ToggleColor's order. */
    @JvmStatic
    fun fromToggleColorDetails(details: ToggleColorDetails): ToggleColor =
            ToggleColor(
                    fromDynamicColorDetailsData(details.selected().fragments().dynamicColorDetails()),
                    fromDynamicColorDetailsData(details.unselected().fragments().dynamicColorDetails()),
                    fromDynamicColorDetailsData(details.disabled().fragments().dynamicColorDetails())
            )
}
