/*
 * Converts a schema TogglePillIconDetails fragment into the core TogglePillIcon model. Image and
 * color conversion are handed to Base64ImageMapper and DynamicColorMapper. The toggle state is
 * translated constant by constant between the two ToggleState enums.
 */
package com.solsaren.network.apollo.mappers.feed

import com.solsaren.network.apollo.mappers.Base64ImageMapper
import com.solsaren.network.apollo.mappers.DynamicColorMapper

import dosh.core.model.AccessibilityText
import dosh.core.model.feed.TogglePillIcon
import dosh.schema.model.authed.fragment.TogglePillIconDetails
import dosh.schema.model.authed.type.ToggleState

object TogglePillIconMapper {
    @JvmStatic
    fun fromTogglePillIconDetails(details: TogglePillIconDetails): TogglePillIcon =
        TogglePillIcon(
            icon = details.icon()?.fragments()?.base64ImageDetails()?.let {
                // The icon is optional: a null at any step of the safe-call chain leaves icon
                // null, and Base64ImageMapper is not called.
                Base64ImageMapper.fromBase64ImageDetails(it)
            },
            id = details.id(),
            text = details.text()
                .fragments()
                .accessibilityStringDetails()
                .let {
                    // Text is required: the fragment chain uses no safe calls, and the
                    // accessibility label travels with the display text.
                    AccessibilityText(
                        it.text(),
                        it.accessibilityLabel()
                    )
                },
            state = when (details.state()) {
                ToggleState.SELECTED -> dosh.core.model.feed.ToggleState.SELECTED
                ToggleState.UNSELECTED -> dosh.core.model.feed.ToggleState.UNSELECTED
                ToggleState.DISABLED -> dosh.core.model.feed.ToggleState.DISABLED
                // `$UNKNOWN` is mapped so that this `when` expression covers every constant
                // without an else. A constant later added to the schema enum therefore fails
                // compilation here instead of being mapped silently.
                ToggleState.`$UNKNOWN` -> dosh.core.model.feed.ToggleState.UNKNOWN
            },
            background = DynamicColorMapper.fromToggleColorDetails(details.background().fragments().toggleColorDetails()),
            tint = DynamicColorMapper.fromToggleColorDetails(details.tint().fragments().toggleColorDetails())
        )
}
