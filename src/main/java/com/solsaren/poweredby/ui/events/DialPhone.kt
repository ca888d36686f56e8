/*
 * Carries the title, message and digits-only phone number for a call prompt. Two factory methods
 * build it, one from an offer location and one from a participating-location UI model, and both
 * format their strings from the same resources. The constructor normalises every input and turns
 * nulls into empty strings.
 */
package com.solsaren.poweredby.ui.events

import android.content.res.Resources
import com.fensalor.R
import com.solsaren.poweredby.ui.brand.participating.locations.DialLocationUiModel
import dosh.core.model.OfferLocation

class DialPhone(alertTitle: String?, alertMessage: String?, phoneNumber: String?) {

    val alertTitle: String = alertTitle ?: ""
    val alertMessage: String = alertMessage ?: ""

    // Keeps only the digits of the given number
    val phoneNumber: String = phoneNumber?.let { number ->
        "[^0-9]+".toRegex().replace(number, "")
    } ?: ""

    companion object {
        @JvmStatic
        fun create(resources: Resources, location: OfferLocation?, name: String): DialPhone {
            val phoneCountryCode = location?.phone?.countryCode ?: ""
            val phoneNumber = location?.phone?.phoneNumber ?: ""
            // Country code and number are joined with no separator, and the constructor then drops
            // every non-digit. For example, "+1" and "(555) 010-0199" become "15550100199". A null
            // location yields an empty number.
            val allPhone = phoneCountryCode + phoneNumber
            val title = resources.getString(R.string.dosh_call_name, name)
            val messageBody = resources.getString(
                R.string.dosh_do_you_wish_to_call_number_name_at_address,
                location?.phone?.displayablePhoneNumber,
                name,
                location?.address
            )

            return DialPhone(title, messageBody, allPhone)
        }

        /**
         * Produces DialPhone data when the user tries to call the number of a participating location.
         */
        @JvmStatic
        fun create(resources: Resources, data: DialLocationUiModel): DialPhone {
            // The space is stripped again by the constructor, so both factories give the same
            // digit string for the same code and number.
            val uri = "${data.countryCode} ${data.phoneNumber}"
            val title = resources.getString(R.string.dosh_call_name, data.name)
            val messageBody = resources.getString(
                R.string.dosh_do_you_wish_to_call_number_name_at_address,
                data.displayablePhoneNumber,
                data.name,
                data.address
            )
            return DialPhone(title, messageBody, uri)
        }
    }
}
