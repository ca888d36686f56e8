/*
 * Shows a shimmering placeholder row while transactions load. The shimmer starts on each bind and
 * stops in recycle, so a row that scrolls off and is reused starts from a stopped animation. Both
 * overrides call the base class first.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshTransactionLoadingBinding
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

internal class LoadingViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.Loading, TransactionsListener>(itemView) {

    private val binding = DoshTransactionLoadingBinding.bind(itemView)

    private val shimmerLayout: ShimmerLayout = binding.shimmerLayout

    override fun recycle() {
        super.recycle()
        // Stopping here pairs with the start in bind; without it the animation would stay started
        // on a view that is detached or about to show another item.
        shimmerLayout.stopShimmerAnimation()
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Loading, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        shimmerLayout.startShimmerAnimation()
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): LoadingViewHolder {
            val view = layoutInflater.inflate(
                R.layout.dosh_transaction_loading,
                parent,
                false
            )
            return LoadingViewHolder(view)
        }
    }
}
