/*
 * Presents a row of featured feed entries by wrapping a FeaturedItemsView as the holder's item
 * view. create sets the view's height from the display size and applies the pager options. bind
 * sets the background, routes the view's callbacks to the FeedListener and passes the items and
 * adapter on. Auto-scroll starts and stops with the lifecycle callbacks and is also stopped on
 * recycle. Impressions are whatever the view reports as visible.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.pager.PagerOptions
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.feed.viewholders.featured.FeaturedItemsView

import dosh.cae.event.ImpressionMetadata
import dosh.core.SectionContentItem.ContentFeedItemFeatured
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedItemFeaturedDetails

class FeaturedItemViewHolder(itemView: View, private val feedAdapter: FeedAdapter) :
    ImpressionTrackingViewHolder<FeedItemWrapper.FeaturedItem, FeedListener>(itemView), ViewHolderLifeCycleListener {
    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            displaySize: ContentFeedItemFeatured.DisplaySize,
            feedAdapter: FeedAdapter,
            options: PagerOptions = PagerOptions(),
        ): FeaturedItemViewHolder {
            // Fixed dp heights are converted to pixels per display size, so SHORT gives 236dp,
            // while the width always matches the parent.
            val height = when(displaySize) {
                ContentFeedItemFeatured.DisplaySize.DEFAULT -> 352.getDp()
                ContentFeedItemFeatured.DisplaySize.MEDIUM -> 295.getDp()
                ContentFeedItemFeatured.DisplaySize.SHORT -> 236.getDp()
            }
            return FeaturedItemViewHolder(
                FeaturedItemsView(layoutInflater.context).apply {
                    pagerOptions = options
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        height
                    )
                },
                feedAdapter
            )
        }
    }

    /**
     * The cast succeeds for holders made by create, which always builds a FeaturedItemsView; any
     * other item view would throw here.
     */
    private val featuredItemsView: FeaturedItemsView = itemView as FeaturedItemsView

    override fun getVisibleImpressions(): List<ImpressionMetadata>? = featuredItemsView.getVisibleImpressions()

    override fun onStart() {
        featuredItemsView.startAutoScroll()
    }

    override fun onStop() {
        featuredItemsView.stopAutoScroll()
    }

    override fun recycle() {
        super.recycle()
        // Stop paging so that a recycled view does not keep auto-scrolling while it waits to be
        // rebound.
        featuredItemsView.stopAutoScroll()
    }

    override fun bind(wrapperItem: FeedItemWrapper.FeaturedItem, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // With no background color, the value 0 makes the drawable fully transparent.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.color(itemView.context) ?: 0)
        featuredItemsView.apply {
            // A new listener is set on every bind so that callbacks reach the FeedListener passed
            // in the current bind.
            this.listener = object : FeaturedItemsView.Listener {
                // The analytics list is dropped and only the action is forwarded.
                override fun onClicked(action: UrlAction?, analytics: List<Analytic>?) = listener.onFeedItemActionClicked(action, null)

                // Only cash-back details that carry activation details trigger a boost; any other
                // item is ignored.
                override fun onBoost(item: ContentFeedItemFeatured) {
                    (item.details as? ContentFeedItemFeaturedDetails.CashBack)?.activationDetails?.let { listener.onBoost(it) }
                }

                override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) = listener.onVisibleContentChanged(impressions)
            }
            // autoScroll is set before bind so the view has the current setting when it receives
            // the items.
            autoScroll = wrapperItem.autoScroll
        }.bind(wrapperItem.sectionId, wrapperItem.items, feedAdapter, shouldHidePageControl = wrapperItem.shouldHidePageControl)
    }

}
