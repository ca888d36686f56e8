/*
 * Base view holder for feed items whose impressions are tracked: it remembers the last bound
 * wrapper so subclasses can report the impression metadata that is currently visible.
 */
package com.solsaren.poweredby.ui.feed

import android.view.View
import dosh.cae.event.ImpressionMetadata
import dosh.cae.spec.generated.ContentFeedSpec
import dosh.core.ui.common.adapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

abstract class ImpressionTrackingViewHolder<WRAPPER, LISTENER : GenericListener<in WRAPPER>>(itemView: View)
    : GenericViewHolder<WRAPPER, LISTENER>(itemView) {

    companion object {
        /**
         * Event name taken from the content-feed item-viewed spec and shared by every subclass.
         */
        val CONTENT_FEED_ITEM_VIEW_EVENT_NAME = ContentFeedSpec.ContentFeedItemViewed().name
    }

    protected var lastWrapperItem: WRAPPER? = null

    override fun bind(wrapperItem: WRAPPER, listener: LISTENER) {
        super.bind(wrapperItem, listener)
        lastWrapperItem = wrapperItem
    }

    // The relevant impression data from this VH
    abstract fun getVisibleImpressions(): List<ImpressionMetadata>?
}
