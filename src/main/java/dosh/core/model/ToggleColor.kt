/*
 * Picks one of three colors for a toggle from its state.
 */
package dosh.core.model

import dosh.core.model.feed.ToggleState

data class ToggleColor(
    val selected: DynamicColor,
    val unselected: DynamicColor,
    val disabled: DynamicColor
) {
    fun currentColor(state: ToggleState) = when (state) {
        ToggleState.SELECTED -> selected
        ToggleState.UNSELECTED -> unselected
        // UNKNOWN also maps to the disabled color, because there is no separate color for it.
        ToggleState.DISABLED -> disabled
        ToggleState.UNKNOWN -> disabled
    }
}
