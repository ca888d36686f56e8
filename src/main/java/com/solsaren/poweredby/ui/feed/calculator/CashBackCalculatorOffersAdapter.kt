/*
 * Supplies the calculator offer list with its view holders by mapping each wrapper class to a
 * factory. Only CashBackCalculatorOffersWrapper.Offer is registered, and its factory builds a
 * CashBackCalculatorOfferViewHolder from the adapter's layoutInflater.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class CashBackCalculatorOffersAdapter(context: Context, listener: GenericListener<CashBackCalculatorOffersWrapper>) :
    GenericAdapter<CashBackCalculatorOffersWrapper, GenericListener<CashBackCalculatorOffersWrapper>>(context, listener) {

    /**
     * Keys are item classes, so other wrapper subclasses have no creator in this map.
     */
    override fun getViewHolderCreators(): Map<Class<out CashBackCalculatorOffersWrapper>, (ViewGroup) -> GenericViewHolder<out CashBackCalculatorOffersWrapper, out GenericListener<CashBackCalculatorOffersWrapper>>> = hashMapOf(
        CashBackCalculatorOffersWrapper.Offer::class.java to { parent: ViewGroup ->
            CashBackCalculatorOfferViewHolder.create(layoutInflater = layoutInflater, parent = parent)
        }
    )
}
