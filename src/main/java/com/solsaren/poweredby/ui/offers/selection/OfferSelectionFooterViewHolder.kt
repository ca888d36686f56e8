/*
 * Renders the sheet's footer row: a text label that is styled once when the holder is built and
 * whose tap reports onCloseClicked to the listener.
 */
package com.solsaren.poweredby.ui.offers.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshOfferSelectionFooterBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

internal class OfferSelectionFooterViewHolder(itemView: View) :
    GenericViewHolder<OfferSelectionWrapper.Footer, OfferSelectionListener>(itemView) {

    /**
     * View binding over the inflated footer layout; create() inflates it without attaching it to
     * parent, as RecyclerView requires.
     */
    private val binding = DoshOfferSelectionFooterBinding.bind(itemView)
    private val footerText: TextView = binding.text

    init {
        footerText.setTextColor { primary }
        footerText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: OfferSelectionWrapper.Footer, listener: OfferSelectionListener) {
        super.bind(wrapperItem, listener)
        // textId is a string resource id, resolved with the row's context on every bind.
        footerText.text = itemView.context.getString(wrapperItem.textId)

        // Clears any row-level listener so that only the label responds to taps, and each rebind
        // replaces the label's listener rather than adding another.
        itemView.setOnClickListener(null)
        footerText.setOnClickListener {
            listener.onCloseClicked()
        }
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): OfferSelectionFooterViewHolder {

            val view = layoutInflater.inflate(R.layout.dosh_offer_selection_footer, parent, false)

            return OfferSelectionFooterViewHolder(view)
        }
    }
}
