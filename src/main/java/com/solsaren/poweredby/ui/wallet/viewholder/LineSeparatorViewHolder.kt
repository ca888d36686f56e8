/*
 * Provides a divider row for the transaction list with no binding logic of its own, so only the
 * base class's bind runs. createViewHolder just inflates the separator layout without attaching it
 * to the parent.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

internal class LineSeparatorViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.LineSeparator, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
            LineSeparatorViewHolder {
                val view = layoutInflater.inflate(
                    R.layout.dosh_transaction_line_separator,
                    parent,
                    false
                )
                return LineSeparatorViewHolder(view)
            }
    }
}
