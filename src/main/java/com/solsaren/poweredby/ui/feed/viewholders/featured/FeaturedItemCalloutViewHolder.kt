package com.solsaren.poweredby.ui.feed.viewholders.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * One featured card; its views are filled by a [DefaultFeaturedOfferBinder] of the card's callout type.
 */
class FeaturedItemCalloutViewHolder(itemView: View, calloutType: CalloutType) :
    GenericViewHolder<FeaturedItemWrapper, FeaturedItemAdapter.Listener>(itemView) {

    /** How the card's background is drawn: filling the card, sized to it, or inside the card. */
    enum class CalloutType { DEFAULT, RESPONSIVE, SELF_CONTAINED }

    private val binder = DefaultFeaturedOfferBinder(itemView, calloutType).apply { initialize() }

    override fun bind(wrapperItem: FeaturedItemWrapper, listener: FeaturedItemAdapter.Listener) {
        super.bind(wrapperItem, listener)
        binder.bind(wrapperItem, listener)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, calloutType: CalloutType) =
            FeaturedItemCalloutViewHolder(
                layoutInflater.inflate(R.layout.dosh_featured_item_callout, parent, false),
                calloutType
            )
    }
}
