/*
 * Renders a section header row in the transactions list. The constructor styles the title once in
 * the palette's header color with a bold font. bind then only copies the wrapper's title text into
 * it.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshAccountSummaryRecentHeaderBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

class RecentHeaderViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.RecentHeader, TransactionsListener>(itemView) {

    private val binding = DoshAccountSummaryRecentHeaderBinding.bind(itemView)

    /**
     * The styling runs in the property initializer, once per holder, so bind needs to change only
     * the text.
     */
    private val title = binding.title.apply {
        setTextColor { header }
        PoweredByDoshFontStyle.Bold.let {
            setTypeface(it)
        }
    }

    override fun bind(
        wrapperItem: TransactionItemWrapper.RecentHeader,
        listener: TransactionsListener
    ) {
        // The base bind runs first, as in the other holders, before the title is replaced.
        super.bind(wrapperItem, listener)

        title.text = wrapperItem.title
    }

    companion object {

        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): RecentHeaderViewHolder {

            // Inflated unattached, so the parent only supplies layout parameters.
            val view = layoutInflater
                .inflate(R.layout.dosh_account_summary_recent_header, parent, false)
            return RecentHeaderViewHolder(view)
        }
    }
}
