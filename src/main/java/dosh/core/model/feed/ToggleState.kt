/*
 * Lists the toggle states: selected, unselected, disabled or unknown.
 */
package dosh.core.model.feed

enum class ToggleState { SELECTED, UNSELECTED, DISABLED, UNKNOWN }
