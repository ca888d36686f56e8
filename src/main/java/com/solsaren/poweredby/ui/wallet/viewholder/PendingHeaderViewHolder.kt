/*
 * Renders a single title row for a pending-header item. Colour and bold typeface are applied once
 * in the constructor, since they do not depend on the item. bind only replaces the title text, so
 * a recycled row keeps its styling and just gets new text. createViewHolder inflates the pending
 * header layout without attaching it, leaving RecyclerView to add the view.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshAccountSummaryPendingHeaderBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

internal class PendingHeaderViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.PendingHeader, TransactionsListener>(itemView) {

    private val binding = DoshAccountSummaryPendingHeaderBinding.bind(itemView)

    private val title: TextView = binding.title

    init {
        title.setTextColor { header }
        title.setTypeface(PoweredByDoshFontStyle.Bold)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.PendingHeader, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // The text must be set on every bind because a recycled holder still shows the previous
        // item's title.
        title.text = wrapperItem.title
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
            PendingHeaderViewHolder {
                val view = layoutInflater.inflate(
                    R.layout.dosh_account_summary_pending_header,
                    parent,
                    false
                )
                return PendingHeaderViewHolder(view)
            }
    }
}
