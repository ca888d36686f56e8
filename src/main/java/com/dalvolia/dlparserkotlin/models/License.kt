package com.dalvolia.dlparserkotlin.models

import java.util.Date

/**
 * The licence holder's data parsed from a barcode; a field the barcode lacks stays null.
 */
data class License(
    val firstName: String? = null,
    val lastName: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: IssuingCountry? = null,
    val postalCode: String? = null,
    val birthdate: Date? = null,
    val expirationDate: Date? = null,
    val issuedDate: Date? = null,
    val licenseNumber: String? = null,
)

/**
 * The issuing country, by its AAMVA code (the rawValue).
 */
enum class IssuingCountry(val rawValue: String) {
    UNITED_STATES("USA"),
    CANADA("CAN");

    companion object {
        fun of(code: String?): IssuingCountry? = values().firstOrNull { it.rawValue == code }
    }
}
