/*
 * Provides the view holder for a dash separator row in a wallet transaction list. The companion
 * factory builds it from a fixed layout, and the class adds no per-item binding of its own.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

internal class DashSeparatorViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.DashSeparator, TransactionsListener>(itemView) {

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): DashSeparatorViewHolder {
            // Inflating against the parent without attaching keeps the parent's layout params but
            // leaves attachment to the caller.
            val view = layoutInflater.inflate(R.layout.dosh_transaction_dash_separator, parent, false)
            return DashSeparatorViewHolder(view)
        }
    }
}
