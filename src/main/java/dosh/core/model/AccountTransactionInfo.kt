/*
 * Bundles one transaction listing: the transactions, optional detail and pending items, and both
 * section titles, with the empty-wallet state null unless a value is given.
 */
package dosh.core.model

data class AccountTransactionInfo(val transactions: Transactions,
                                  val transactionInfo: TransactionInfo?,
                                  val pendingTransactions: List<PendingTransaction>?,
                                  val headerDetail: String?,
                                  val pendingTransactionsTitle: String,
                                  val transactionsTitle: String,
                                  val walletEmpty: WalletEmpty? = null)
