/*
 * The direction a section lays out in; Section.isVertical is true only for VERTICAL.
 */
package dosh.core.model.feed

enum class ContentFeedSectionLayoutDirection { HORIZONTAL, VERTICAL, UNKNOWN }
