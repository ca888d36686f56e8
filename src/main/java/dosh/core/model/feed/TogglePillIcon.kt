/*
 * Pill icon that can be toggled: the mutable state is passed to ToggleColor.currentColor on every
 * read, so the current background and tint follow state changes without being stored.
 */
package dosh.core.model.feed

import dosh.core.model.AccessibilityText
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.ToggleColor

data class TogglePillIcon(
    val icon: Base64Image?,
    val id: String,
    val text: AccessibilityText,
    var state: ToggleState,
    val background: ToggleColor,
    val tint: ToggleColor,
) : PerformsDeepCopy<TogglePillIcon> {

    val currentBackground: DynamicColor
        get() = background.currentColor(state)

    val currentTint: DynamicColor
        get() = tint.currentColor(state)

    /**
     * copy() is shallow: the copy gets its own state field, but its icon, text and colour objects
     * are the same references as the original's.
     */
    override fun deepCopy(): TogglePillIcon = copy()
}
