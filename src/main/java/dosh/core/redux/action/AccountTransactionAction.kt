/*
 * Reduces the wallet's transaction summary state. Refresh and LoadMoreItems only raise their
 * loading flag and clear the error, so the rows already loaded stay on screen. LoadItemsResponse
 * replaces the whole summary with what it carries, and ScreenViewed leaves the state unchanged.
 */
package dosh.core.redux.action

import dosh.core.model.Pagination
import dosh.core.model.PendingTransaction
import dosh.core.model.TransactionInfo
import dosh.core.model.TransactionItem
import dosh.core.model.WalletEmpty
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.TransactionSummaryAppState

sealed class AccountTransactionAction : DoshAction() {

    /** Loads the wallet's first page again. */
    object Refresh : AccountTransactionAction() {
        override fun reduce(state: PoweredByAppState) {
            // Sets itemsLoading rather than loadingMore. Items and pagination stay until
            // LoadItemsResponse replaces them, so the list is not emptied during a reload.
            state.transactionSummaryAppState = state.transactionSummaryAppState.copy(itemsLoading = true, error = null)
        }
    }

    /** Loads the page after the last one loaded. */
    object LoadMoreItems : AccountTransactionAction() {
        override fun reduce(state: PoweredByAppState) {
            // The rows loaded so far stay on screen, with a loading row under them.
            state.transactionSummaryAppState = state.transactionSummaryAppState.copy(loadingMore = true, error = null)
        }
    }

    object ScreenViewed : AccountTransactionAction() {
        override fun reduce(state: PoweredByAppState) {}
    }

    /** The wallet as the middleware merged it from the response, or the error it got. */
    data class LoadItemsResponse(
        val accountSummaryTitle: String?,
        val items: List<TransactionItem>?,
        val pagination: Pagination?,
        val pendingTransactionsTitle: String?,
        val pendingTransactions: List<PendingTransaction>?,
        val headerDetail: String?,
        val transactionSummaryDetail: TransactionInfo?,
        val error: Throwable?,
        val walletEmpty: WalletEmpty?
    ) : AccountTransactionAction() {
        override fun reduce(state: PoweredByAppState) {
            // Builds a new state instead of copying the old one. Null items or pagination in the
            // response become null in the state, so an error response also drops the rows shown
            // before unless it carries them again. loadingMore is not named here, so it takes its
            // constructor default rather than keeping its old value.
            state.transactionSummaryAppState = TransactionSummaryAppState(
                items = items,
                itemsLoading = false,
                pagination = pagination,
                error = error,
                transactionsTitle = accountSummaryTitle,
                pendingTransactionsTitle = pendingTransactionsTitle,
                pendingTransactions = pendingTransactions,
                headerDetail = headerDetail,
                transactionInfo = transactionSummaryDetail,
                walletEmpty = walletEmpty
            )
        }
    }
}
