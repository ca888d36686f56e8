/*
 * Displays one offer row in the cash back calculator list: the offer's title and a checked or
 * unchecked icon that follows the wrapper's isSelected flag. create inflates the row layout, the
 * init block styles the title once per holder, and bind fills in the data for whichever item the
 * holder is currently showing.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshCashBackCalculatorOfferListItemBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class CashBackCalculatorOfferViewHolder(itemView: View) : GenericViewHolder<CashBackCalculatorOffersWrapper.Offer, GenericListener<CashBackCalculatorOffersWrapper>>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CashBackCalculatorOfferViewHolder {
            // Passing false leaves attaching the row to the parent list.
            val root = layoutInflater.inflate(R.layout.dosh_cash_back_calculator_offer_list_item, parent, false)
            return CashBackCalculatorOfferViewHolder(root)
        }
    }

    private val binding = DoshCashBackCalculatorOfferListItemBinding.bind(itemView)
    val title: TextView = binding.title
    val checkedImage: ImageView = binding.checkedImage

    /**
     * Color and typeface are set once here rather than on every bind, because they do not depend
     * on the item.
     */
    init {
        title.setTextColor { darkText }
        title.setTypeface(PoweredByDoshFontStyle.Medium)
    }

    /**
     * Both branches set a drawable, so a recycled holder never keeps the icon from the item it
     * showed before.
     */
    override fun bind(wrapperItem: CashBackCalculatorOffersWrapper.Offer, listener: GenericListener<CashBackCalculatorOffersWrapper>) {
        super.bind(wrapperItem, listener)
        title.text = wrapperItem.offer.title

        if (wrapperItem.isSelected) {
            checkedImage.setImageDrawable(PoweredByDoshIconFactory.getRowChecked(checkedImage.context))
        } else {
            checkedImage.setImageDrawable(PoweredByDoshIconFactory.getRowUnchecked(checkedImage.context))
        }
    }
}
