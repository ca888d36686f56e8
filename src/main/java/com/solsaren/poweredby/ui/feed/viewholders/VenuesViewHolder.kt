/*
 * Binds the venues row only by remembering its wrapper. Nothing in the layout is filled here; the
 * row's part is to report one impression for the wrapper's section content item.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemVenuesBinding
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

/** The participating locations of an offer; the locations themselves are paged in by the offers map. */
internal class VenuesViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.Venues, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemVenuesBinding.bind(itemView)
    /**
     * Kept so getVisibleImpressions can build metadata after binding; it is null before the first
     * bind, which gives no impressions.
     */
    private var lastItem: FeedItemWrapper.Venues? = null

    /**
     * A null section content item also yields null rather than an empty list.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = lastItem?.sectionContentItem?.let {
        listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
    }

    override fun bind(wrapperItem: FeedItemWrapper.Venues, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        lastItem = wrapperItem
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = VenuesViewHolder(
            layoutInflater.inflate(R.layout.dosh_feed_section_item_venues, parent, false)
        )
    }
}
