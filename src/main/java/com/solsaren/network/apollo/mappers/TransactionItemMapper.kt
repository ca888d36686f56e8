/*
 * Converts the account summary's wallet results into core TransactionItem models, one per result
 * in input order. Each result's wallet transaction fragment supplies icon, description, cashback
 * flag, timestamp, amount and alert, mapped through ImageMapper and AlertMapper. Its schema status
 * and type enums are translated name for name into the core enums.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.MoneyDetails
import dosh.core.model.TransactionItem
import dosh.schema.model.authed.GetAccountSummaryQuery
import dosh.schema.model.authed.fragment.WalletTransactionDetails
import dosh.schema.model.authed.type.TransactionStatus
import dosh.schema.model.authed.type.TransactionType

import org.joda.time.format.DateTimeFormat

object TransactionItemMapper {
    /**
     * The same pattern applies as for pending transactions. The Z is a literal and the time is
     * read as a LocalDateTime with no offset, and text that doesn't match the pattern throws out
     * of the whole call.
     */
    private val Formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun fromAccountSummaryResults(
        deepLinkManager: DeepLinkManager,
        results: List<GetAccountSummaryQuery.Result>
    ): ArrayList<TransactionItem> {
        // The input list is non-null here, so an empty list yields an empty ArrayList rather than
        // null.
        val items = ArrayList<TransactionItem>(results.size)
        results.forEach { result ->
            val details = result.fragments().walletTransactionDetails()
            val imageDetails = details.icon()?.fragments()?.imageDetails()?.let { imageDetails -> ImageMapper.from(imageDetails) }
            // The amount is copied field by field into a new core MoneyDetails, keeping currency,
            // amount, scale factor, display text, formatting locale and fiat flag.
            val money = result.fragments().walletTransactionDetails().amount().fragments().moneyDetails()
            // A missing alert, or an alert kind other than basic or URL-button, leaves the item's
            // alert null.
            val item = TransactionItem(
                imageDetails,
                details.description(),
                details.isCashback,
                Formatter.parseLocalDateTime(details.timestamp()),
                money.let { m -> MoneyDetails(m.currency(), m.amount(), m.scaleFactor(), m.display(), m.formattingLocale(), m.isFiat) },
                details.alert()?.let { alert ->
                    when (alert) {
                        is WalletTransactionDetails.AsBasicAlert -> AlertMapper.fromNullable(alert.fragments().basicAlertDetails())
                        is WalletTransactionDetails.AsURLActionButtonAlert -> AlertMapper.fromNullableUrlAlertDetails(alert.fragments().urlAlertDetails(), deepLinkManager)
                        else -> null
                    }
                },
                details.status().let { status ->
                    when (status) {
                        // Every schema status has its own arm, so this when is exhaustive without
                        // an else, and $UNKNOWN maps to the core UNKNOWN.
                        TransactionStatus.FAILED -> dosh.core.model.TransactionStatus.FAILED
                        TransactionStatus.SUCCEEDED -> dosh.core.model.TransactionStatus.SUCCEEDED
                        TransactionStatus.PENDING -> dosh.core.model.TransactionStatus.PENDING
                        TransactionStatus.`$UNKNOWN` -> dosh.core.model.TransactionStatus.UNKNOWN
                    }
                },
                details.type().let { type ->
                    when (type) {
                        // Types map one to one by name, twelve named types plus $UNKNOWN. A
                        // constant added to the schema enum makes this when non-exhaustive until
                        // it gets an arm.
                        TransactionType.CLO -> dosh.core.model.TransactionType.CLO
                        TransactionType.CARDLINK_BONUS -> dosh.core.model.TransactionType.CARDLINK_BONUS
                        TransactionType.MULTIPLIER -> dosh.core.model.TransactionType.MULTIPLIER
                        TransactionType.TRAVEL -> dosh.core.model.TransactionType.TRAVEL
                        TransactionType.REFERRAL_BONUS -> dosh.core.model.TransactionType.REFERRAL_BONUS
                        TransactionType.GENERIC -> dosh.core.model.TransactionType.GENERIC
                        TransactionType.OFFLINE -> dosh.core.model.TransactionType.OFFLINE
                        TransactionType.BENEVITY -> dosh.core.model.TransactionType.BENEVITY
                        TransactionType.PAYPAL -> dosh.core.model.TransactionType.PAYPAL
                        TransactionType.VENMO -> dosh.core.model.TransactionType.VENMO
                        TransactionType.ACH -> dosh.core.model.TransactionType.ACH
                        TransactionType.FEE -> dosh.core.model.TransactionType.FEE
                        TransactionType.`$UNKNOWN` -> dosh.core.model.TransactionType.UNKNOWN
                    }
                }
            )
            items.add(item)
        }
        return items
    }
}
