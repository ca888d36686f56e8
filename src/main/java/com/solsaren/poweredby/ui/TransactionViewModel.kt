/*
 * Turns store state into two LiveData streams for a transaction screen: a list model and a header
 * model. The view model subscribes to the store when built and unsubscribes when cleared. Between
 * those, each state the store delivers goes through newState, which builds the list with the
 * companion's getTransactionList and the header from account data. Public actions only dispatch
 * AccountTransactionAction values, so changes reach the UI as new store states.
 */
package com.solsaren.poweredby.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import dosh.core.extensions.update
import dosh.core.model.PendingTransaction
import dosh.core.model.TransactionInfo
import dosh.core.model.TransactionItem
import dosh.core.model.TransactionStatus
import dosh.core.redux.action.AccountTransactionAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.TransactionSummaryAppState
import dosh.core.ui.TransactionItemWrapper

import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

internal class TransactionViewModel(application: Application, private val store: StoreType<BaseAppState>) :
    AndroidViewModel(application),
    StoreSubscriber<BaseAppState> {

    val transactions = MutableLiveData<TransactionUiModel>()

    val header = MutableLiveData<HeaderUiModel>()

    /**
     * Kotlin runs initialisers in declaration order, so both LiveData fields already exist when
     * the store is handed this subscriber and may call newState.
     */
    init {
        store.subscribe(this)
    }

    /**
     * Unsubscribing before super.onCleared stops the store delivering states to a cleared view
     * model and drops its reference to it.
     */
    override fun onCleared() {
        store.unsubscribe(this)
        super.onCleared()
    }

    /**
     * True only when pagination exists and hasNextPage is exactly true; a null pagination or null
     * flag means no further page.
     */
    private fun shouldLoadMore(state: TransactionSummaryAppState): Boolean {
        return state.pagination?.hasNextPage == true
    }

    /**
     * Without a next page nothing is dispatched, and the current state is run through newState
     * again so observers still receive a model.
     */
    fun loadMore() {
        if (shouldLoadMore((store.state as PoweredByAppState).transactionSummaryAppState)) {
            store.dispatch(AccountTransactionAction.LoadMoreItems)
        } else {
            newState(store.state)
        }
    }

    fun refresh() {
        store.dispatch(AccountTransactionAction.Refresh)
    }

    fun screenSeen() {
        store.dispatch(AccountTransactionAction.ScreenViewed)
    }
    /**
     * Everything is read from the passed state rather than store.state, so list and header
     * describe the same snapshot.
     */
    override fun newState(state: BaseAppState) {
        val newState = state as PoweredByAppState
        val accountAppState = newState.accountSummaryAppState
        val transactionItems = getTransactionList(newState)
        val isTransactionSummaryLoading = newState.transactionSummaryAppState.itemsLoading
        val error = newState.transactionSummaryAppState.error
        val walletEmpty = newState.transactionSummaryAppState.walletEmpty

        // An error wins: the model then carries no transactions and no walletEmpty, and isLoading
        // is false even if items are still loading.
        val transactionUiModel =
            if (error != null) TransactionUiModel(error = error, isLoading = false) else
                TransactionUiModel(
                    transactions = transactionItems,
                    isLoading = isTransactionSummaryLoading,
                    walletEmpty = walletEmpty
                )

        transactions.update(transactionUiModel)
        // Missing name, image URL or header detail become empty strings.
        header.update(
            HeaderUiModel(
                accountAppState.name.orEmpty(),
                accountAppState.profileImageUrl.orEmpty(),
                newState.transactionSummaryAppState.headerDetail.orEmpty()
            )
        )
    }

    /**
     * Each builder appends to one shared mutable list, so the call order in getTransactionList is
     * the on-screen order.
     */
    companion object {

        private fun addLoadMoreItems(
            walletAppState: TransactionSummaryAppState,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            // While the next page loads, a separator and a loading row follow the recent items.
            if (walletAppState.loadingMore) {
                transactionItemWrapperList.add(TransactionItemWrapper.LineSeparator())
                transactionItemWrapperList.add(TransactionItemWrapper.Loading())
            }
        }

        private fun addRecentTransactionsItems(
            title: String?,
            recentTransactions: List<TransactionItem>?,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            // A null list adds nothing; an empty list adds neither header nor rows.
            if (recentTransactions != null) {
                if (recentTransactions.isNotEmpty()) {
                    transactionItemWrapperList.add(TransactionItemWrapper.RecentHeader(title))
                }

                // Only SUCCEEDED and FAILED items produce rows, and other statuses are skipped.
                // The separator test uses the index in the whole list, so with [SUCCEEDED, FAILED,
                // other] the FAILED row at index 1 still gets a separator after it.
                recentTransactions.forEachIndexed { index, transactionItem ->
                    when (transactionItem.status) {
                        TransactionStatus.SUCCEEDED -> {
                            transactionItemWrapperList.add(
                                TransactionItemWrapper.SucceedTransaction(
                                    transactionItem
                                )
                            )
                            addLineSeparatorIfNotLastRecentItem(
                                index,
                                recentTransactions,
                                transactionItemWrapperList
                            )
                        }
                        TransactionStatus.FAILED -> {
                            transactionItemWrapperList.add(
                                TransactionItemWrapper.FailedTransaction(
                                    transactionItem
                                )
                            )
                            addLineSeparatorIfNotLastRecentItem(
                                index,
                                recentTransactions,
                                transactionItemWrapperList
                            )
                        }
                        else -> {}
                    }
                }
            }
        }

        private fun addLineSeparatorIfNotLastRecentItem(
            index: Int,
            recentTransactions: List<TransactionItem>,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            // Separators go between rows: for a size of 3, indexes 0 and 1 get one and index 2
            // does not.
            if (index < recentTransactions.size - 1) {
                transactionItemWrapperList.add(TransactionItemWrapper.LineSeparator())
            }
        }

        private fun addPendingTransactionsItems(
            title: String?,
            pendingTransactions: List<PendingTransaction>?,
            transactionItemWrapperList: MutableList<TransactionItemWrapper>
        ) {
            if (pendingTransactions != null) {
                if (pendingTransactions.isNotEmpty()) {
                    transactionItemWrapperList.add(TransactionItemWrapper.PendingHeader(title))
                }
                // Three pending items give header, row, separator, row, separator, row: six
                // entries.
                pendingTransactions.forEachIndexed { index, transactionItem ->
                    transactionItemWrapperList.add(
                        TransactionItemWrapper.Pending(
                            transactionItem
                        )
                    )
                    if (index < pendingTransactions.size - 1) {
                        transactionItemWrapperList.add(TransactionItemWrapper.LineSeparator())
                    }
                }
            }
        }

        private fun addTransactionInfo(
            transactionInfo: TransactionInfo?,
            rewardSummaryInfo: String?,
            items: MutableList<TransactionItemWrapper>
        ) {
            // This is a summary info [rewards]
            val info = transactionInfo?.info
            // The transaction summary's own text has priority. The configuration's rewards text is
            // used only when transactionInfo is null; a present transactionInfo with empty info
            // adds no summary row.
            if (!info.isNullOrEmpty()) {
                items.add(TransactionItemWrapper.RewardSummaryInfo(info))
            } else if (transactionInfo == null && !rewardSummaryInfo.isNullOrEmpty()) {
                items.add(TransactionItemWrapper.RewardSummaryInfo(rewardSummaryInfo))
            }
        }

        /**
         * Returns an empty list while items are loading, or when both pending and recent lists are
         * null or empty, so a summary row never appears alone. Otherwise the order is summary
         * info, pending section, recent section, then the load-more footer.
         */
        fun getTransactionList(appState: PoweredByAppState): List<TransactionItemWrapper> {
            val transactionItemWrapperList = mutableListOf<TransactionItemWrapper>()
            val pendingTransactions = appState.transactionSummaryAppState.pendingTransactions
            val recentTransactions = appState.transactionSummaryAppState.items
            val transactionSummaryInfo = appState.transactionSummaryAppState.transactionInfo
            val rewardsSummaryInfo = appState.consumerConfigurationAppState.rewardsSummaryInfo

            if (appState.transactionSummaryAppState.itemsLoading.not()) {
                if (recentTransactions.isNullOrEmpty().not() ||
                    pendingTransactions.isNullOrEmpty().not()
                ) {
                    addTransactionInfo(transactionSummaryInfo, rewardsSummaryInfo, transactionItemWrapperList)
                    addPendingTransactionsItems(
                        appState.transactionSummaryAppState.pendingTransactionsTitle,
                        pendingTransactions,
                        transactionItemWrapperList
                    )
                    addRecentTransactionsItems(
                        appState.transactionSummaryAppState.transactionsTitle,
                        recentTransactions,
                        transactionItemWrapperList
                    )
                    addLoadMoreItems(
                        appState.transactionSummaryAppState,
                        transactionItemWrapperList
                    )
                }
            }
            return transactionItemWrapperList
        }
    }
}
