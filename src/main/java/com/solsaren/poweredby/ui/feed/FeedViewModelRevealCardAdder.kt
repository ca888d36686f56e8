/*
 * Appends a slide-to-reveal card wrapper for one section to a shared item list once the
 * content-feed navigation is known, returning the result of the list's add call.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction

internal class FeedViewModelRevealCardAdder(private val items: MutableList<FeedItemWrapper>,
                                            private val sectionId: String,
                                            private val sectionContentItem: SectionContentItem.ContentFeedItemSlideToRevealCard,
                                            private val locked: Boolean) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Boolean {
    /**
     * The navigation is the only card value that is not captured at construction.
     */
    override fun invoke(feedNavigation: DeepLinkAction.FeedNavigation.ContentFeed) = items.add(
            FeedItemWrapper.RevealCard(sectionId, sectionContentItem, locked, feedNavigation))
}
