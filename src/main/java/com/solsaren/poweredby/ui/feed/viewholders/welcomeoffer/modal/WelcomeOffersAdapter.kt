/*
 * Pager adapter for the welcome offer modal that also supplies impression tracking data for each
 * position. Only the Item wrapper type has a view holder creator, which builds a brand view holder
 * from the adapter's layout inflater. getTrackingInfo reads the same items list by position, so
 * tracking keys are adapter positions.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import android.content.Context
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.pager.PagerAdapter
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import dosh.cae.event.ImpressionMetadata
import dosh.core.ui.common.adapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class WelcomeOffersAdapter(
    context: Context,
    listener: Listener
) : PagerAdapter<WelcomeOfferItemWrapper, GenericListener<WelcomeOfferItemWrapper>>(
    context,
    listener
), RecyclerViewImpressionExtractor<Int> {

    public override fun getViewHolderCreators(): MutableMap<Class<out WelcomeOfferItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out WelcomeOfferItemWrapper, out GenericListener<WelcomeOfferItemWrapper>>> {
        return hashMapOf<Class<out WelcomeOfferItemWrapper>, (parent: ViewGroup) -> GenericViewHolder<out WelcomeOfferItemWrapper, out GenericListener<WelcomeOfferItemWrapper>>>().apply {
            put(WelcomeOfferItemWrapper.Item::class.java) { parent ->
                WelcomeOfferBrandViewHolder.create(layoutInflater, parent)
            }
        }
    }

    /**
     * Click handling defaults to doing nothing, so implementers override only what they need.
     */
    interface Listener : GenericListener<WelcomeOfferItemWrapper> {
        override fun onItemClicked(wrapperItem: WelcomeOfferItemWrapper) {}
    }

    /**
     * Returns at most one metadata entry for the item at position key. An out-of-range position, a
     * wrapper that is not an Item, or an Item with no data gives an empty list.
     */
    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
        val trackingInfo = mutableListOf<ImpressionMetadata>()
        // getOrNull turns an out-of-range key into null, which falls to the else branch instead of
        // throwing.
        val result = when (val item = items.getOrNull(key)) {
            is WelcomeOfferItemWrapper.Item -> item.item?.let { itemData ->
                ImpressionMetadata(
                    itemData.id,
                    ImpressionTrackingViewHolder.CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    itemData.analytics
                )
            }
            else -> null
        }
        result?.let { trackingInfo.add(it) }
        return trackingInfo
    }
}
