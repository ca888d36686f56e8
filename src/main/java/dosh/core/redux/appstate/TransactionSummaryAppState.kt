package dosh.core.redux.appstate

import dosh.core.model.Pagination
import dosh.core.model.PendingTransaction
import dosh.core.model.TransactionInfo
import dosh.core.model.TransactionItem
import dosh.core.model.WalletEmpty

/** The wallet as loaded so far: its transactions, the pending ones, and their titles. */
data class TransactionSummaryAppState(
    var items: List<TransactionItem>? = null,
    var itemsLoading: Boolean = false,
    var loadingMore: Boolean = false,
    var pagination: Pagination? = null,
    var error: Throwable? = null,
    var transactionsTitle: String? = null,
    var pendingTransactionsTitle: String? = null,
    var pendingTransactions: List<PendingTransaction>? = null,
    var headerDetail: String? = null,
    var transactionInfo: TransactionInfo? = null,
    var walletEmpty: WalletEmpty? = null
)
