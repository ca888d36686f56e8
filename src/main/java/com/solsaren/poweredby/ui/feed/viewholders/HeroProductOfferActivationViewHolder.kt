/*
 * Displays a hero product offer activation card with a bold title and a medium-weight gray
 * description, both styled once at construction. bind writes only the description text from the
 * item; the title gets styling here but no text from bind. Impressions are reported as a single
 * content-feed view event for the last bound item, and null comes back when no item is available.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionItemHeroProductOfferActivationBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

internal class HeroProductOfferActivationViewHolder constructor(
    itemView: View,
) : ImpressionTrackingViewHolder<FeedItemWrapper.HeroProductOfferActivation, FeedListener>(itemView) {

    private val binding: DoshFeedSectionItemHeroProductOfferActivationBinding =
        DoshFeedSectionItemHeroProductOfferActivationBinding.bind(itemView)

    /**
     * Exposed publicly, while the binding itself stays private.
     */
    val descriptionText: TextView = binding.description

    init {
        binding.title.setTypeface(PoweredByDoshFontStyle.Bold)
        descriptionText.setTextColor { mediumGray }
        descriptionText.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        // Returns a one-element list with the item's id and analytics. The event name is the base
        // class's content-feed view constant.
        return lastWrapperItem?.item?.let { item ->
            listOf(
                ImpressionMetadata(
                    item.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = item.analytics
                )
            )
        }
    }

    override fun bind(
        wrapperItem: FeedItemWrapper.HeroProductOfferActivation,
        listener: FeedListener
    ) {
        // The base bind runs before the description is assigned, in the same order as the other
        // feed holders.
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        descriptionText.text = item.description
    }

    companion object {
        /**
         * Inflates the activation layout unattached, so the RecyclerView decides when to add it to
         * parent.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
            HeroProductOfferActivationViewHolder(
                layoutInflater.inflate(
                    R.layout.dosh_feed_section_item_hero_product_offer_activation,
                    parent,
                    false
                )
            )
    }
}
