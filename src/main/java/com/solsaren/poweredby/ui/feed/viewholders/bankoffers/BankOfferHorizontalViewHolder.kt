/*
 * Shows a bank offer as a feed row built on a HorizontalActivationView. bind passes the offer and
 * its locked flag to the view, and sets the bottom divider. Starting a boost and tapping the row
 * both send the offer's urlAction to the listener's onDeepLinkAction. For impressions, the holder
 * reads lastWrapperItem, so the result follows whatever item was bound last. create builds the
 * view in code rather than inflating it.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bankoffers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.offers.HorizontalActivationView
import dosh.cae.event.ImpressionMetadata

class BankOfferHorizontalViewHolder(itemView: HorizontalActivationView) :
    ImpressionTrackingViewHolder<FeedItemWrapper.BankOffer, FeedListener>(itemView) {

    private val horizontalActivationView: HorizontalActivationView = itemView

    /**
     * If lastWrapperItem or its item is null, the result is null. Otherwise it is a one-element
     * list with the item's id and analytics, the feed-item view event name, and no attributes.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
        lastWrapperItem?.item?.run {
            listOf(
                ImpressionMetadata(
                    id = id,
                    eventName = CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    eventAttributes = null,
                    analytics = analytics
                )
            )
        }

    override fun bind(wrapperItem: FeedItemWrapper.BankOffer, listener: FeedListener) {
        super.bind(wrapperItem, listener)

        horizontalActivationView.bind(
            source = wrapperItem.item,
            locked = wrapperItem.locked,
            activationListener = object : BoostToggle.BoostListener {
                // A started boost uses the same deep-link path as a tap on the row.
                override fun onBoostStarted() = listener.onDeepLinkAction(wrapperItem.item.urlAction)
            }
        )
        // GONE rather than INVISIBLE, so a hidden divider takes up no space in the row.
        horizontalActivationView.bottomDivider().visibility = if (wrapperItem.showBottomDivider) View.VISIBLE else View.GONE
        // The click listener is replaced on every bind, so a recycled holder opens the link of its
        // current item.
        itemView.setOnClickListener {
            listener.onDeepLinkAction(wrapperItem.item.urlAction)
        }
    }

    companion object {
        const val DAYS_REMAINING_SLIDE_TO_LEFT_DURATION = 550L
        const val DAYS_REMAINING_FADE_IN_DURATION = 400L

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BankOfferHorizontalViewHolder {
            val view = HorizontalActivationView(parent.context)
            // The view is created without a parent, so it needs RecyclerView.LayoutParams: full
            // width and wrap-content height.
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return BankOfferHorizontalViewHolder(view)
        }
    }
}
