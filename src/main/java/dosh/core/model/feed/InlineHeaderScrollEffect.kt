/*
 * Lists the inline header's scroll effects: none, fade or shadow.
 */
package dosh.core.model.feed

enum class InlineHeaderScrollEffect { NONE, FADE, SHADOW }
