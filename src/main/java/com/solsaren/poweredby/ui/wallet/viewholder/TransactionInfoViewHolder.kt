/*
 * Shows a reward-summary info message as a single styled text row. The text color, font and a
 * background built by PoweredByDoshIconFactory are applied once when the holder is constructed.
 * Each bind then replaces only the text, and createViewHolder inflates the layout and wraps it.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshTransactionInfoBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

class TransactionInfoViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.RewardSummaryInfo, TransactionsListener>(itemView) {

    private val binding = DoshTransactionInfoBinding.bind(itemView)
    private val transactionInfo: TextView = binding.transactionInfo

    init {
        transactionInfo.setTextColor { it.darkGray }
        transactionInfo.setTypeface(PoweredByDoshFontStyle.Regular)
        // The background is built from the text view's own context, so it follows that context's
        // resources.
        transactionInfo.background = PoweredByDoshIconFactory.getTransactionInfoBackground(transactionInfo.context)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.RewardSummaryInfo, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // The message text is the only thing that changes between rows.
        transactionInfo.text = wrapperItem.info
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): TransactionInfoViewHolder {
            // Passing false for attachToRoot means parent only supplies layout params and the view
            // is not added to it here.
            val view = layoutInflater.inflate(R.layout.dosh_transaction_info, parent, false)
            return TransactionInfoViewHolder(view)
        }
    }
}
