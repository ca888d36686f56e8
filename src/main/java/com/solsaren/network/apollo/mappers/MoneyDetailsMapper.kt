/*
 * Copies each field of the schema money fragment one to one into the core MoneyDetails, with no
 * conversion, so amount and scaleFactor keep their remote meaning.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.MoneyDetails
import dosh.schema.model.authed.fragment.MoneyDetails as LocalMoneyDetails

object MoneyDetailsMapper {
    @JvmStatic
    fun fromMoneyDetails(details: LocalMoneyDetails) =
            MoneyDetails(
                    currency = details.currency(),
                    amount = details.amount(),
                    scaleFactor = details.scaleFactor(),
                    display = details.display(),
                    formattingLocale = details.formattingLocale(),
                    isFiat = details.isFiat()
            )
}
