/*
 * Data class holding one flag for whether visual debugging is on.
 */
package dosh.core.model

data class DebugSettings(
    val visualDebugging: Boolean
)
