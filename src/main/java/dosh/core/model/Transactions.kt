package dosh.core.model

/** A page of the wallet's transactions and the cursor to the next page. */
data class Transactions(
    val items: List<TransactionItem>,
    val pagination: Pagination
)
