package dosh.core.ui.common

/**
 * A list item that tells a diff whether another item is the same entry and whether its content
 * changed.
 */
interface Differentiator {
    fun areItemsTheSame(instance: Differentiator): Boolean
    fun areContentsTheSame(instance: Differentiator): Boolean
}
