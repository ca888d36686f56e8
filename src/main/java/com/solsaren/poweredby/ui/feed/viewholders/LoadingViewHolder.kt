/*
 * Shows a bouncing-dots loading row in a feed list. The dots are made visible each time the row is
 * attached to the window and hidden when the holder is recycled, so a reused holder starts hidden
 * until attached again. The row reports no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionLoadingBinding
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata

/**
 * View holder for the loading view of a feed list
 */
internal class LoadingViewHolder(
    itemView: View,
) : ImpressionTrackingViewHolder<FeedItemWrapper.Loading, FeedListener>(itemView = itemView) {

    /**
     * View binding for [R.layout.dosh_feed_section_loading]
     */
    private val binding = DoshFeedSectionLoadingBinding.bind(itemView)

    // Local Views
    private val bouncingDots = binding.bouncingDots

    /**
     * Loading rows return null, so they add no impression events.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    /**
     * The base recycle runs before the dots are hidden.
     */
    override fun recycle() {
        super.recycle()
        bouncingDots.gone()
    }

    override fun onViewAttachedToWindow(wrapperItem: FeedItemWrapper.Loading) {
        super.onViewAttachedToWindow(wrapperItem)
        bouncingDots.visible()

    }

    companion object {

        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): LoadingViewHolder {
            return LoadingViewHolder(
                itemView = layoutInflater.inflate(
                    R.layout.dosh_feed_section_loading, parent, false
                )
            )
        }
    }
}
