/*
 * Turns a transaction item into an alert dialog. showTransactionItem unwraps the pending,
 * succeeded and failed wrappers, takes each one's alert together with a status, and sends it to a
 * builder chosen by the alert type. A BasicAlert becomes a one-button dialog. A UrlAlert becomes a
 * two-button dialog whose secondary button passes the alert to a shared ModalUrlAlertHandler and
 * then dismisses. Items that have no alert, or are of any other wrapper type, show nothing.
 */
package com.solsaren.poweredby.ui.alerts

import androidx.fragment.app.FragmentActivity
import com.fensalor.R
import dosh.core.model.Alert
import dosh.core.model.BasicAlert
import dosh.core.model.PendingTransaction
import dosh.core.model.TransactionStatus
import dosh.core.model.UrlAlert
import dosh.core.ui.TransactionItemWrapper

class PoweredByTransactionDialog {
    companion object {
        /**
         * A single handler is created on first use and shared by every URL-alert dialog.
         */
        private val alertHandler: ModalUrlAlertHandler by lazy { ModalUrlAlertHandler() }
        /**
         * Every dialog is added under this same tag.
         */
        private const val ALERT_MODAL_TAG = "alertModal"

        fun showTransactionItem(
            transactionItem: TransactionItemWrapper,
            activity: FragmentActivity
        ) {
            when (transactionItem) {
                is TransactionItemWrapper.Pending -> {
                    showPendingTransactionItem(transactionItem.pendingTransaction, activity)
                }
                is TransactionItemWrapper.SucceedTransaction -> {
                    // For succeeded and failed items, the status is fixed by the wrapper type
                    // rather than read from the item.
                    transactionItem.transactionItem.alert?.run {
                        showTransactionItem(this, TransactionStatus.SUCCEEDED, activity)
                    }
                }
                is TransactionItemWrapper.FailedTransaction -> {
                    transactionItem.transactionItem.alert?.run {
                        showTransactionItem(this, TransactionStatus.FAILED, activity)
                    }
                }
                else -> Unit
            }
        }

        private fun showPendingTransactionItem(
            pendingTransaction: PendingTransaction,
            activity: FragmentActivity
        ) = when (pendingTransaction) {
            is PendingTransaction.Deposit -> pendingTransaction.alert?.run {
                // Pending items pass their own status, which may be any value or null, and that
                // value decides the icon.
                showTransactionItem(this, pendingTransaction.transactionStatus, activity)
            }
            is PendingTransaction.Withdrawal -> pendingTransaction.alert?.run {
                showTransactionItem(this, pendingTransaction.transactionStatus, activity)
            }
            else -> {

            }
        }

        private fun showTransactionItem(
            alert: Alert?,
            transactionStatus: TransactionStatus?,
            activity: FragmentActivity
        ) {
            if (alert == null) return

            // Alert types other than UrlAlert and BasicAlert match neither branch, so nothing is
            // shown for them.
            when (alert) {
                is UrlAlert -> showFailedTransactionItem(alert, activity)
                is BasicAlert -> showBasicAlert(alert.title, alert.body, alert.button, transactionStatus, activity)
            }
        }

        private fun showBasicAlert(
            title: String,
            body: String,
            button: String,
            transactionStatus: TransactionStatus?,
            activity: FragmentActivity
        ) {
            val fragment = PoweredByDialogFragment.newInstance(
                title,
                body,
                getImageResFromStatus(transactionStatus),
                button
            )
            fragment.show(activity.supportFragmentManager, ALERT_MODAL_TAG)
        }

        /**
         * A UrlAlert always gets the FAILED icon, which is the clock, even when it comes from a
         * succeeded or pending item.
         */
        private fun showFailedTransactionItem(
            alert: UrlAlert,
            activity: FragmentActivity,
        ) {
            PoweredByDialogFragment.newInstance(
                alert,
                getImageResFromStatus(TransactionStatus.FAILED)
            ).apply {
                // The handler runs before the dismiss call, so it receives the alert while the
                // dialog is still shown.
                secondaryButtonCallback = {
                    alertHandler.handle(alert)
                    dismiss()
                }
            }.show(activity.supportFragmentManager, ALERT_MODAL_TAG)
        }

        /**
         * Maps a status to an icon. For example, SUCCEEDED or null gives the checkmark, while
         * PENDING, FAILED or UNKNOWN gives the clock.
         */
        private fun getImageResFromStatus(transactionStatus: TransactionStatus?) =
            when (transactionStatus) {
                null -> R.drawable.img_dosh_poweredby_checkmark
                TransactionStatus.PENDING, TransactionStatus.FAILED, TransactionStatus.UNKNOWN -> R.drawable.img_dosh_poweredby_clock
                TransactionStatus.SUCCEEDED -> R.drawable.img_dosh_poweredby_checkmark
            }
    }
}
