/*
 * Lists how a feed item can be dismissed; there is only one value.
 */
package dosh.core.model.feed

enum class ContentFeedItemDismissableType { DONT_SHOW_AGAIN }
