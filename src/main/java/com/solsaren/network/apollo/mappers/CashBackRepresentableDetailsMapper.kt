/*
 * Converts the authed schema's cash-back fragments into core CashBackRepresentableDetails values.
 * from hands the fixed and range parts to CashBackMapper. fromCashBackFixedDetails picks a branch
 * by the runtime subtype of the fixed details, and its money branch calls
 * fromCashBackFixedMoneyDetails. Both the money and percentage results pass their optional
 * modifier fragment through CashBackModifierRepresentableDetailsMapper.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.CashBackRepresentableDetails
import dosh.schema.model.authed.fragment.CashBackFixedDetails
import dosh.schema.model.authed.fragment.CashBackMoneyDetails
import dosh.schema.model.authed.fragment.CashBackRepresentableDetails as RemoteCashBackRepresentableDetails

object CashBackRepresentableDetailsMapper {
    @JvmStatic
    fun from(details: RemoteCashBackRepresentableDetails) =
            details.fragments().let {
                CashBackRepresentableDetails(
                        cashBackFixedDetails = CashBackMapper.mapToCashBackFixedDetails(it.cashBackFixedDetails()),
                        cashBackRangeDetails = CashBackMapper.mapToCashBackRangeDetails(it.cashBackRangeDetails())
                )
            }

    /**
     * Builds the money variant by copying the nested money fragment field by field into the core
     * MoneyDetails. MoneyDetailsMapper.fromMoneyDetails copies the same fields. If the modifier or
     * its fragment is absent, the safe calls hand null to the modifier mapper.
     */
    @JvmStatic
    fun fromCashBackFixedMoneyDetails(details: CashBackMoneyDetails) =
            CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
                    amount = details.amount().fragments().moneyDetails().let {
                        dosh.core.model.MoneyDetails(
                                currency = it.currency(),
                                amount = it.amount(),
                                scaleFactor = it.scaleFactor(),
                                display = it.display(),
                                formattingLocale = it.formattingLocale(),
                                isFiat = it.isFiat
                        )
                    },
                    label = details.label(),
                    display = details.display(),
                    modifier = CashBackModifierRepresentableDetailsMapper
                            .from(details.modifier()?.fragments()?.cashBackModifierDetails())
            )

    /**
     * Returns null in two cases: the money subtype carries no cashBackMoneyDetails fragment, or
     * details is neither the money nor the percentage subtype.
     */
    @JvmStatic
    fun fromCashBackFixedDetails(details: CashBackFixedDetails): CashBackRepresentableDetails.CashBackFixedDetails? =
            when (details) {
                is CashBackFixedDetails.AsCashBackMoney -> details.fragments().cashBackMoneyDetails()
                        ?.let { fromCashBackFixedMoneyDetails(it) }
                is CashBackFixedDetails.AsCashBackPercentage -> {
                    val cashBackPercentageDetails = details.fragments()
                            .cashBackPercentageDetails()
                    // basisPoints is passed through unscaled, so the core model gets the raw
                    // count, for example 150 for 1.5%.
                    CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                            basisPoints = cashBackPercentageDetails.basisPoints(),
                            display = cashBackPercentageDetails.display(),
                            modifier = CashBackModifierRepresentableDetailsMapper
                                    .from(cashBackPercentageDetails.modifier()?.fragments()?.cashBackModifierDetails()),
                            label = cashBackPercentageDetails.label()
                    )
                }
                else -> null
            }
}
