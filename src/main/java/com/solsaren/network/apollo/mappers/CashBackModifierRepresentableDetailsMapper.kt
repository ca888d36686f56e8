/*
 * Converts the schema's cash-back modifier union into the core CashBackAmplifiedDetails variants.
 * Each variant carries its own fixed cash back, mapped by the second from overload. That
 * overload's input type has no modifier, so nesting stops after one level. Timed variants convert
 * their start and end into Joda DateTime values in UTC. The promotion variant turns its promo type
 * string into an enum.
 */
package com.solsaren.network.apollo.mappers

import com.solsaren.network.apollo.parsers.DoshFieldParser

import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.schema.model.authed.fragment.CashBackFixedWithoutModifierDetails
import dosh.schema.model.authed.fragment.CashBackModifierDetails

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object CashBackModifierRepresentableDetailsMapper {
    init {
        DoshFieldParser()
    }

    /**
     * A null argument or an unrecognised subtype falls through to else and returns null. This is
     * how callers with no modifier end up with null.
     */
    fun from(details: CashBackModifierDetails?): CashBackAmplifiedDetails? = when (details) {
        is CashBackModifierDetails.AsCashBackAmplifiedTimeRange -> {
            // Start and end are built with DateTimeZone.UTC, so they report UTC times whatever the
            // device zone. In every variant, cashBack is null when the inner fixed subtype is
            // unknown, because the overload below returns null for those.
            CashBackAmplifiedDetails.CashBackAmplifiedTimeRange(
                cashBack = from(details.cashBack().fragments().cashBackFixedWithoutModifierDetails()),
                start = DateTime(details.start(), DateTimeZone.UTC),
                end = DateTime(details.end(), DateTimeZone.UTC)
            )
        }
        is CashBackModifierDetails.AsCashBackAmplifiedCountdown -> {
            // The countdown keeps only an end instant, built in UTC like the time range.
            CashBackAmplifiedDetails.CashBackAmplifiedCountDown(
                cashBack = from(details.cashBack().fragments().cashBackFixedWithoutModifierDetails()),
                end = DateTime(details.end(), DateTimeZone.UTC)
            )
        }
        is CashBackModifierDetails.AsCashBackAmplified -> {
            // Only the inner cash back is carried over; this variant has no time or promo fields.
            CashBackAmplifiedDetails.CashBackAmplified(
                cashBack = from(details.cashBack().fragments().cashBackFixedWithoutModifierDetails())
            )
        }
        is CashBackModifierDetails.AsCashBackAmplifiedPromotion -> {
            // PromoType.valueOf needs the string to equal an enum constant name exactly, case
            // included. Any other value throws IllegalArgumentException.
            CashBackAmplifiedDetails.CashBackAmplifiedPromotion(
                cashBack = from(details.cashBack().fragments().cashBackFixedWithoutModifierDetails()),
                promoType = dosh.core.model.PromoType.valueOf(
                    details.promoType()
                )
            )
        }
        else -> null
    }

    /**
     * Maps fixed cash back without modifiers, so Modifiers can't be found inside Modifiers.
     */
    fun from(details: CashBackFixedWithoutModifierDetails): dosh.core.model.CashBackRepresentableDetails.CashBackFixedDetails? {
        // modifier is always null here because this schema type cannot carry a modifier.
        // Unknown typenames return null.
        return when (details) {
            is CashBackFixedWithoutModifierDetails.AsCashBackPercentage -> {
                // basisPoints, display and label are read directly from the subtype, not through a
                // separate percentage fragment as CashBackMapper does.
                CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails(
                    basisPoints = details.basisPoints(),
                    display = details.display(),
                    modifier = null,
                    label = details.label()
                )
            }
            is CashBackFixedWithoutModifierDetails.AsCashBackMoney -> {
                // The money fields are copied one by one in the same way as the money branch in
                // CashBackMapper.
                val moneyDetails = details.amount().fragments().moneyDetails()
                CashBackRepresentableDetails.CashBackFixedDetails.CashBackMoneyDetails(
                    label = details.label(),
                    display = details.display(),
                    amount = dosh.core.model.MoneyDetails(
                        currency = moneyDetails.currency(),
                        amount = moneyDetails.amount(),
                        scaleFactor = moneyDetails.scaleFactor(),
                        display = moneyDetails.display(),
                        formattingLocale = moneyDetails.formattingLocale(),
                        isFiat = moneyDetails.isFiat()
                    ),
                    modifier = null
                )
            }
            else -> null
        }
    }
}
