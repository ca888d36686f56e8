/*
 * Supplies a RecyclerView adapter for wallet transaction rows, built on GenericAdapter, which
 * receives the context and listener. Its own logic is a table that maps each
 * TransactionItemWrapper subclass to a lambda. Each lambda inflates the matching view holder
 * inside a parent ViewGroup, using the layoutInflater that the base class provides. Item ids are
 * taken from positions, and the constructor declares them stable. The deep link manager is kept
 * only so it can be passed to the streak status holder.
 */
package com.solsaren.poweredby.ui.wallet

import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.wallet.viewholder.FailedTransactionViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.HeaderViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.LineSeparatorViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.LoadingViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.PendingHeaderViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.PendingTransactionViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.RecentHeaderViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.StreakStatusViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.SucceedTransactionViewHolder
import com.solsaren.poweredby.ui.wallet.viewholder.TransactionInfoViewHolder

import dosh.core.deeplink.DeepLinkManager
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

/**
 * Context and listener go straight to GenericAdapter. Only deepLinkManager is kept as a property,
 * because one view holder factory below needs it.
 */
class TransactionAdapter(
    context: Context,
    private val deepLinkManager: DeepLinkManager,
    listener: TransactionsListener
) : GenericAdapter<TransactionItemWrapper, TransactionsListener>(context, listener) {
    /**
     * The id is the position itself, so the row at position 3 reports id 3 whatever item it holds.
     * If items are reordered or inserted, they get new ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Declaring ids stable makes RecyclerView use getItemId above to match rows across data
     * changes.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Each call builds a new map with ten entries, one holder factory per wrapper class. Only the
     * StreakStatus factory also receives deepLinkManager.
     */
    override fun getViewHolderCreators() = hashMapOf<Class<out TransactionItemWrapper>, ((ViewGroup) -> GenericViewHolder<out TransactionItemWrapper, out TransactionsListener>)>(
        TransactionItemWrapper.Pending::class.java to { parent ->
            PendingTransactionViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.LineSeparator::class.java to { parent ->
            LineSeparatorViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.Loading::class.java to { parent ->
            LoadingViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.SucceedTransaction::class.java to { parent ->
            SucceedTransactionViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.FailedTransaction::class.java to { parent ->
            FailedTransactionViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.Header::class.java to { parent ->
            HeaderViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.RecentHeader::class.java to { parent ->
            RecentHeaderViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.PendingHeader::class.java to { parent ->
            PendingHeaderViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.RewardSummaryInfo::class.java to { parent ->
            TransactionInfoViewHolder.createViewHolder(layoutInflater, parent)
        },
        TransactionItemWrapper.StreakStatus::class.java to { parent ->
            StreakStatusViewHolder.createViewHolder(deepLinkManager, layoutInflater, parent)
        }
    )
}
