/*
 * Lists six pill colour styles, plus UNKNOWN.
 */
package dosh.core.model.feed

enum class PillStyle { GREEN, PURPLE, DARK_PURPLE, PINK, RED, GRAY, UNKNOWN }
