/*
 * Binds a travel destination row and reports it for impression tracking. bind fills the title,
 * subtitle and image, shows the lock overlay for locked items, and routes taps to the listener's
 * feed-item action callback with the item's analytics. The last bound item is kept so impressions
 * can be built after binding.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemTravelDestinationBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata

/** A travel destination card: its image, title and subtitle; a tap opens its travel link. */
internal class TravelDestinationViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.SectionItem.TravelDestination, FeedListener>(itemView) {

    private val binding = DoshFeedSectionItemTravelDestinationBinding.bind(itemView)
    /**
     * Null until the first bind, so a row that was never bound reports no impressions.
     */
    private var lastItem: FeedItemWrapper.SectionItem.TravelDestination? = null

    override fun getVisibleImpressions(): List<ImpressionMetadata>? = lastItem?.item?.let {
        listOf(ImpressionMetadata(it.id, CONTENT_FEED_ITEM_VIEW_EVENT_NAME, null, it.analytics))
    }

    override fun bind(wrapperItem: FeedItemWrapper.SectionItem.TravelDestination, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        lastItem = wrapperItem
        val item = wrapperItem.item
        binding.title.text = item.title
        binding.subTitle.text = item.subtitle
        // Glide ties the request to the image view and replaces any earlier request for it when
        // the row is recycled.
        Glide.with(itemView.context).load(item.cardImage.url).into(binding.image)
        // Both branches are needed, because a recycled row may still show the overlay from an
        // earlier locked item.
        if (wrapperItem.isLocked) binding.lockedView.visible() else binding.lockedView.gone()
        itemView.setOnClickListener { listener.onFeedItemActionClicked(item.travelActionIos, item.analytics) }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = TravelDestinationViewHolder(
            layoutInflater.inflate(R.layout.dosh_feed_section_item_travel_destination, parent, false)
        )
    }
}
