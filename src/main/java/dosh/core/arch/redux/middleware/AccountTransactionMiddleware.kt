/*
 * Loads the account transaction summary over the network and tracks the summary screen view. Each
 * action is passed on to the next dispatcher first, so reducers have run before state is read.
 * Load-more and refresh then call loadItems. It requests one page of succeeded and failed
 * transactions and dispatches exactly one LoadItemsResponse, on success or on error.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.RxPoweredByThreadRepository
import dosh.cae.CAEProvider
import dosh.cae.analytics.Screen
import dosh.core.model.TransactionStatus
import dosh.core.redux.action.AccountTransactionAction
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

class AccountTransactionMiddleware(
    private val networkApi: RxPoweredByThreadRepository,
    internal val caeProvider: CAEProvider
) : Middleware<PoweredByAppState> {

    companion object {
        private const val LIMIT = 30
        /**
         * Only succeeded and failed transactions are requested.
         */
        private val statusFilter = listOf(TransactionStatus.SUCCEEDED, TransactionStatus.FAILED)
    }

    /**
     * Set to the store's dispatch on every action that passes through; loadItems is given dispatch
     * directly instead.
     */
    internal var dispatchFunction: DispatchFunction? = null

    override fun invoke(
        dispatch: DispatchFunction,
        state: () -> PoweredByAppState?
    ): (DispatchFunction) -> DispatchFunction = { next ->
        { action ->
            dispatchFunction = dispatch
            // Forwarded before the side effects, so the token and items read below already reflect
            // this action's reducer.
            next(action)
            when (action) {
                is AccountTransactionAction.LoadMoreItems -> {
                    val token = state()?.transactionSummaryAppState?.pagination?.token
                    // A missing token passes null, which loadItems treats as a refresh, so the
                    // list is replaced rather than extended.
                    loadItems(token, state(), dispatch)
                }
                is AccountTransactionAction.Refresh -> loadItems(null, state(), dispatch)
                is AccountTransactionAction.ScreenViewed -> {
                    caeProvider.track(Screen("AccountSummaryScreen"))
                }
                else -> Unit
            }
        }
    }

    internal fun loadItems(
        paginationToken: String?,
        state: PoweredByAppState?,
        dispatch: DispatchFunction
    ) {
        // Items and pending transactions are captured before the request starts; the callbacks
        // merge or keep these snapshots, not the state at reply time.
        val appStateItems = state?.transactionSummaryAppState?.items
        val appStatePendingTransactions = state?.transactionSummaryAppState?.pendingTransactions
        networkApi.getAccountSummary(
            paginationToken,
            statusFilter,
            { transactionResponse ->
                val items = when (paginationToken) {
                    // For the first page the response list replaces whatever was loaded.
                    null -> {
                        transactionResponse.transactions.items
                    }
                    else -> {
                        // The existing items come first, then the new page, e.g. existing [a, b]
                        // and page [c] give [a, b, c].
                        (appStateItems ?: listOf()) + transactionResponse.transactions.items
                    }
                }
                dispatch(
                    AccountTransactionAction.LoadItemsResponse(
                        accountSummaryTitle = transactionResponse.transactionsTitle,
                        items = items,
                        pagination = transactionResponse.transactions.pagination,
                        pendingTransactionsTitle = transactionResponse.pendingTransactionsTitle,
                        pendingTransactions = transactionResponse.pendingTransactions,
                        headerDetail = transactionResponse.headerDetail,
                        transactionSummaryDetail = transactionResponse.transactionInfo,
                        error = null,
                        walletEmpty = transactionResponse.walletEmpty
                    )
                )
            },
            { error ->
                val accountSummaryTitle =
                    state?.transactionSummaryAppState?.transactionsTitle
                // On failure the titles already in state are reused, so the screen keeps its
                // headings.
                val pendingTransactionsTitle =
                    state?.transactionSummaryAppState?.pendingTransactionsTitle
                // Pagination, header, detail and walletEmpty become null and pending transactions
                // keep their snapshot. For example, a failed refresh gives null items but keeps
                // the pending transactions.
                dispatch(
                    AccountTransactionAction.LoadItemsResponse(
                        accountSummaryTitle = accountSummaryTitle,
                        // Already loaded items are kept only when a further page failed
                        items = if (paginationToken != null) appStateItems else null,
                        pagination = null,
                        pendingTransactionsTitle = pendingTransactionsTitle,
                        pendingTransactions = appStatePendingTransactions,
                        transactionSummaryDetail = null,
                        headerDetail = null,
                        walletEmpty = null,
                        error = error
                    )
                )
            }
        )
    }
}
