/*
 * Wraps each kind of wallet row so one adapter can diff them. By default two rows are the same
 * entry, and have the same content, only when they are equal. The header kinds override only
 * areItemsTheSame, and the separators and the loading row override equals.
 */
package dosh.core.ui

import dosh.core.model.FormattedText
import dosh.core.model.PendingTransaction
import dosh.core.model.Streak
import dosh.core.model.TransactionItem
import dosh.core.ui.common.Differentiator

/**
 * One row of the wallet list. Rows that carry data are the same entry when their data is equal;
 * separators, loading rows and headers are the same entry as any row of their kind.
 */
sealed class TransactionItemWrapper : Differentiator {

    /**
     * Default for data rows: Pending(a) and Pending(b) with unequal transactions are different
     * entries, so the diff removes one and inserts the other rather than updating in place.
     */
    override fun areItemsTheSame(instance: Differentiator): Boolean = instance == this

    override fun areContentsTheSame(instance: Differentiator): Boolean = instance == this

    data class Header(val userName: String?, val userProfileImage: String?, val description: String?) : TransactionItemWrapper() {
        /**
         * Any Header matches, so a Header with a new description is the same entry whose content
         * changed, because areContentsTheSame still uses equals, and it is redrawn in place.
         */
        override fun areItemsTheSame(instance: Differentiator) = instance is Header
    }

    data class RecentHeader(val title: String?) : TransactionItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is RecentHeader
    }

    data class PendingHeader(val title: String?) : TransactionItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is PendingHeader
    }

    data class RewardSummaryInfo(val info: String) : TransactionItemWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is RewardSummaryInfo
    }

    data class Pending(val pendingTransaction: PendingTransaction) : TransactionItemWrapper()

    data class SucceedTransaction(val transactionItem: TransactionItem) : TransactionItemWrapper()

    data class FailedTransaction(val transactionItem: TransactionItem) : TransactionItemWrapper()

    data class Refer(val payout: String) : TransactionItemWrapper()

    data class StreakStatus(val walletStreakStatus: WalletStreakStatus) : TransactionItemWrapper()

    class LineSeparator : TransactionItemWrapper() {
        /**
         * Equal to every LineSeparator, with the class hash so equal rows hash alike; two
         * separators are always the same entry with the same content.
         */
        override fun equals(other: Any?) = other is LineSeparator
        override fun hashCode() = javaClass.hashCode()
    }

    class DashSeparator : TransactionItemWrapper() {
        override fun equals(other: Any?) = other is DashSeparator
        override fun hashCode() = javaClass.hashCode()
    }

    class Loading : TransactionItemWrapper() {
        override fun equals(other: Any?) = other is Loading
        override fun hashCode() = javaClass.hashCode()
    }

    /** What the wallet's streak row shows: its texts, the streak and the reward. */
    data class WalletStreakStatus(
        val title: FormattedText?,
        val subtitle: FormattedText?,
        val streak: Streak?,
        val reward: FormattedText
    )
}
