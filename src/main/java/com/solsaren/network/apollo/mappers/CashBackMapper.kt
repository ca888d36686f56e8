/*
 * Converts GraphQL cash-back fragments into the core CashBackRepresentableDetails hierarchy. The
 * generated subtype decides whether a fixed reward is a percentage or a money amount. Any modifier
 * on it is delegated to CashBackModifierRepresentableDetailsMapper. A range maps its min and max
 * through the same fixed mapper and adds display and label text.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.MoneyDetails
import dosh.schema.model.authed.fragment.CashBackFixedDetails
import dosh.schema.model.authed.fragment.CashBackRangeDetails

object CashBackMapper {

    @Suppress("KDocUnresolvedReference")
    /**
     * Maps [CashBackFixedDetails] graphql generated class into one of the possible options
     * (defined by the schema `__typename`), wrapped inside [CashBackRepresentableDetails] class
     */
    fun mapToCashBackFixedDetails(details: CashBackFixedDetails): CashBackRepresentableDetails.CashBackFixedDetails? {
        // The concrete generated subtype stands for the schema typename. A subtype that is neither
        // percentage nor money yields null.
        return when (details) {
            is CashBackFixedDetails.AsCashBackPercentage -> {
                val cashBackDetails =
                    details.fragments().cashBackPercentageDetails()
                // basisPoints is passed through unscaled: 150 stays 150, meaning 1.5 percent. A
                // missing modifier fragment passes null to the modifier mapper, which then returns
                // null.
                CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                    basisPoints = cashBackDetails.basisPoints(),
                    display = cashBackDetails.display(),
                    modifier = CashBackModifierRepresentableDetailsMapper.from(
                        cashBackDetails.modifier()?.fragments()?.cashBackModifierDetails()
                    ),
                    label = cashBackDetails.label()
                )
            }
            is CashBackFixedDetails.AsCashBackMoney -> {
                val cashBackDetails = details.fragments().cashBackMoneyDetails()
                // The money fragment is copied field by field into the core MoneyDetails. Amount
                // and scaleFactor are kept as separate values and are not combined.
                val moneyDetails = cashBackDetails.amount().fragments().moneyDetails()

                CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
                    amount = MoneyDetails(
                        currency = moneyDetails.currency(),
                        amount = moneyDetails.amount(),
                        scaleFactor = moneyDetails.scaleFactor(),
                        display = moneyDetails.display(),
                        formattingLocale = moneyDetails.formattingLocale(),
                        isFiat = moneyDetails.isFiat()
                    ),
                    label = cashBackDetails.label(),
                    display = cashBackDetails.display(),
                    modifier = CashBackModifierRepresentableDetailsMapper.from(
                        cashBackDetails.modifier()?.fragments()?.cashBackModifierDetails()
                    )
                )
            }
            else -> null
        }
    }

    @Suppress("KDocUnresolvedReference")
    /**
     * Maps [CashBackRangeDetails] graphql generated class into its package representation
     */
    fun mapToCashBackRangeDetails(details: CashBackRangeDetails?): CashBackRepresentableDetails.CashBackRangeDetails? {
        if (details == null) {
            return null
        }

        val min = details.min().fragments().cashBackFixedDetails()
        val max = details.max().fragments().cashBackFixedDetails()

        // Both ends must map to a percentage or money subtype. If either one yields null, the
        // non-null assertion throws a NullPointerException, so a range is never built with a
        // missing end.
        return CashBackRepresentableDetails.CashBackRangeDetails(
            min = mapToCashBackFixedDetails(min)!!,
            max = mapToCashBackFixedDetails(max)!!,
            display = details.display(),
            label = details.label()
        )
    }
}
