package com.solsaren.poweredby.ui.feed.viewholders.featured

import dosh.core.SectionContentItem
import dosh.core.ui.common.Differentiator

/**
 * One page of a featured-items carousel: the featured item, whether its section is locked, and how
 * its background is drawn (behind the whole page for the responsive kind).
 */
sealed class FeaturedItemWrapper(
    val item: SectionContentItem.ContentFeedItemFeatured,
    val locked: Boolean,
) : Differentiator {

    open val hasResponsiveBackground: Boolean get() = false

    override fun areItemsTheSame(instance: Differentiator): Boolean =
        instance is FeaturedItemWrapper && instance.javaClass == javaClass && instance.item.id == item.id

    override fun areContentsTheSame(instance: Differentiator): Boolean =
        instance is FeaturedItemWrapper && instance.item == item && instance.locked == locked

    class Item(item: SectionContentItem.ContentFeedItemFeatured, locked: Boolean) : FeaturedItemWrapper(item, locked)

    class ItemResponsiveBackground(item: SectionContentItem.ContentFeedItemFeatured, locked: Boolean) :
        FeaturedItemWrapper(item, locked) {
        override val hasResponsiveBackground: Boolean get() = true
    }

    class ItemSelfContained(item: SectionContentItem.ContentFeedItemFeatured, locked: Boolean) :
        FeaturedItemWrapper(item, locked)
}
