/*
 * Lists the three horizontal text alignments: left, center and right.
 */
package dosh.core.model

enum class TextAlignment { LEFT, CENTER, RIGHT }
