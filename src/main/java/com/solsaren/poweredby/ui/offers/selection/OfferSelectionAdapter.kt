/*
 * Supplies the offer selection list with one view holder factory per row type, Offer rows and the
 * Footer row. Each factory inflates through the adapter's layoutInflater into the parent it is
 * given.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

internal class OfferSelectionAdapter(context: Context, listener: OfferSelectionListener) :
    GenericAdapter<OfferSelectionWrapper, OfferSelectionListener>(context, listener) {

    override fun getViewHolderCreators():
            Map<Class<out OfferSelectionWrapper>, (ViewGroup) -> GenericViewHolder<out OfferSelectionWrapper, out OfferSelectionListener>> {
        // Keys are the exact wrapper classes, so a row of any other wrapper class has no creator
        // in this map.
        return hashMapOf<Class<out OfferSelectionWrapper>,
                (ViewGroup) -> GenericViewHolder<out OfferSelectionWrapper, out OfferSelectionListener>
                >(
            OfferSelectionWrapper.Offer::class.java to { parent ->
                OfferSelectionOfferViewHolder.create(layoutInflater, parent)
            },
            OfferSelectionWrapper.Footer::class.java to { parent ->
                OfferSelectionFooterViewHolder.create(layoutInflater, parent)
            }
        )
    }
}
