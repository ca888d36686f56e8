/*
 * Converts the account summary's pending transactions from the schema's union type into core
 * deposit and withdrawal models, one output entry per input in the same order. Each variant reads
 * icon, amount, description, information, alert and timestamp from its own fragment. Images,
 * alerts and actions go through ImageMapper, AlertMapper and UrlActionMapper, and the
 * DeepLinkManager is passed down for URL actions.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.MoneyDetails
import dosh.core.model.PendingTransaction
import dosh.core.model.UrlAlert
import dosh.schema.model.authed.GetAccountSummaryQuery
import dosh.schema.model.authed.fragment.WalletPendingDepositDetails
import dosh.schema.model.authed.fragment.WalletPendingWithdrawalDetails

import org.joda.time.format.DateTimeFormat

object PendingTransactionMapper {
    /**
     * The trailing Z is a quoted literal, so parseLocalDateTime applies no offset: text ending in
     * T12:30:00.000Z becomes local 12:30. Text without the three millisecond digits throws and
     * aborts the whole mapping.
     */
    private val Formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun fromAccountSummaryQuery(
        deepLinkManager: DeepLinkManager,
        transactions: List<GetAccountSummaryQuery.PendingTransaction>?
    ): ArrayList<PendingTransaction>? {
        // A null input gives null, while an empty list gives an empty ArrayList, so callers can
        // tell a missing field from no pending transactions.
        if (transactions == null) return null
        val list = ArrayList<PendingTransaction>(transactions.size)
        transactions.forEach {
            // Variants other than deposit or withdrawal still add a bare PendingTransaction(), so
            // the result size always equals the input size. Within each variant, alert kinds other
            // than basic or URL-button become a null alert.
            val transaction = when (it) {
                is GetAccountSummaryQuery.AsWalletPendingDeposit -> PendingTransaction.Deposit(
                    it.fragments().walletPendingDepositDetails().icon()?.fragments()?.imageDetails()?.let { image -> ImageMapper.from(image) },
                    it.fragments().walletPendingDepositDetails().amount().fragments().moneyDetails()
                        ?.let { moneyDetails -> MoneyDetails(moneyDetails.currency(), moneyDetails.amount(), moneyDetails.scaleFactor(), moneyDetails.display(), moneyDetails.formattingLocale(), moneyDetails.isFiat) },
                    it.fragments().walletPendingDepositDetails().description(),
                    it.fragments().walletPendingDepositDetails().information(),
                    it.fragments().walletPendingDepositDetails().pendingTransactionAlert().let { details ->
                        when (details) {
                            is WalletPendingDepositDetails.AsBasicAlert -> AlertMapper.fromNullable(details.fragments().basicAlertDetails())
                            is WalletPendingDepositDetails.AsURLActionButtonAlert -> AlertMapper.fromNullableUrlAlertDetails(details.fragments().urlAlertDetails(), deepLinkManager)
                            else -> null
                        }
                    },
                    Formatter.parseLocalDateTime(it.fragments().walletPendingDepositDetails().timestamp())
                )
                is GetAccountSummaryQuery.AsWalletPendingWithdrawal -> PendingTransaction.Withdrawal(
                    it.fragments().walletPendingWithdrawalDetails().icon()?.fragments()?.imageDetails()?.let { image -> ImageMapper.from(image) },
                    it.fragments().walletPendingWithdrawalDetails().amount().fragments().moneyDetails()
                        ?.let { moneyDetails -> MoneyDetails(moneyDetails.currency(), moneyDetails.amount(), moneyDetails.scaleFactor(), moneyDetails.display(), moneyDetails.formattingLocale(), moneyDetails.isFiat) },
                    it.fragments().walletPendingWithdrawalDetails().description(),
                    it.fragments().walletPendingWithdrawalDetails().information(),
                    it.fragments().walletPendingWithdrawalDetails().pendingTransactionAlert().let { details ->
                        when (details) {
                            is WalletPendingWithdrawalDetails.AsBasicAlert -> AlertMapper.fromNullable(details.fragments().basicAlertDetails())
                            is WalletPendingWithdrawalDetails.AsURLActionButtonAlert -> {
                                // Withdrawal URL alerts are built here field by field. Title and
                                // body are copied as given, and the button's action is mapped with
                                // the deep link manager. The button label comes from its
                                // accessibility string text, followed by the cancel button and the
                                // primary flag.
                                details.fragments().urlAlertDetails()
                                    .let { alertDetails ->
                                        val actionDetails = alertDetails.urlActionButton().fragments().urlActionButtonDetails().action().fragments().urlActionDetails()
                                        UrlAlert(
                                            alertDetails.title(),
                                            alertDetails.body(),
                                            UrlActionMapper.fromUrlActionDetails(deepLinkManager, actionDetails),
                                            alertDetails.urlActionButton().fragments().urlActionButtonDetails().text().fragments().accessibilityStringDetails().text(),
                                            alertDetails.cancelButton(),
                                            alertDetails.actionIsPrimary()
                                        )
                                    }
                            }
                            else -> null
                        }
                    },
                    Formatter.parseLocalDateTime(it.fragments().walletPendingWithdrawalDetails().timestamp())
                )
                else -> PendingTransaction()
            }
            list.add(transaction)
        }
        // A new list is allocated on each call.
        return list
    }
}
