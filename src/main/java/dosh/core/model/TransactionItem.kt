package dosh.core.model

import org.joda.time.LocalDateTime

/** One wallet transaction as the wallet lists it. */
data class TransactionItem(
    val image: Image?,
    val description: String,
    val isCashback: Boolean,
    val timestamp: LocalDateTime?,
    val money: MoneyDetails,
    val alert: Alert?,
    val status: TransactionStatus,
    val type: TransactionType
) {
    /** The names the wallet rows read the logo and the amount under. */
    val icon: Image? get() = image
    val amount: MoneyDetails get() = money
}
