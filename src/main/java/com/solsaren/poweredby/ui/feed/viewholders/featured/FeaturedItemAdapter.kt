/*
 * Drives a pager of featured cards and supplies impression data by page position. Each wrapper
 * class maps to a factory that builds the same callout view holder with a different callout type.
 * getTrackingInfo turns a page index into one impression for that page's featured item. Its
 * Listener is what the cards call back on taps and boosts.
 */
package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.content.Context
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.pager.PagerAdapter
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.ui.common.adapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * The pages of a featured-items carousel: one card per wrapper, its look chosen by the wrapper's kind.
 */
class FeaturedItemAdapter(
    context: Context,
    listener: Listener
) : PagerAdapter<FeaturedItemWrapper, FeaturedItemAdapter.Listener>(context, listener),
    RecyclerViewImpressionExtractor<Int> {

    /**
     * Keyed by the wrapper's concrete class, so a wrapper subclass without an entry here has no
     * view holder creator. The three entries differ only in the callout type they pass in.
     */
    override fun getViewHolderCreators(): MutableMap<Class<out FeaturedItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out FeaturedItemWrapper, out Listener>> =
        hashMapOf(
            FeaturedItemWrapper.Item::class.java to { parent: ViewGroup ->
                FeaturedItemCalloutViewHolder.create(layoutInflater, parent, FeaturedItemCalloutViewHolder.CalloutType.DEFAULT)
            },
            FeaturedItemWrapper.ItemResponsiveBackground::class.java to { parent: ViewGroup ->
                FeaturedItemCalloutViewHolder.create(layoutInflater, parent, FeaturedItemCalloutViewHolder.CalloutType.RESPONSIVE)
            },
            FeaturedItemWrapper.ItemSelfContained::class.java to { parent: ViewGroup ->
                FeaturedItemCalloutViewHolder.create(layoutInflater, parent, FeaturedItemCalloutViewHolder.CalloutType.SELF_CONTAINED)
            },
        )

    /**
     * An index outside the items yields an empty list rather than throwing; for example, key 5
     * with three pages.
     */
    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> =
        items.getOrNull(key)?.item?.let {
            listOf(ImpressionMetadata(it.id, ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
        } ?: emptyList()

    interface Listener : GenericListener<FeaturedItemWrapper> {
        // Defaults to doing nothing, so whole-page taps are ignored unless an implementation
        // overrides it.
        override fun onItemClicked(wrapperItem: FeaturedItemWrapper) {}

        fun onClicked(action: UrlAction?, analytics: List<Analytic>?)

        fun onBoost(item: SectionContentItem.ContentFeedItemFeatured)
    }
}
