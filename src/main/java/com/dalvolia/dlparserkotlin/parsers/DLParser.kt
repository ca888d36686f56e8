/*
 * Finds AAMVA elements in the barcode text by their three-letter codes and builds a License from
 * them. parse() picks a parser by the header's version number, then reads the names, address,
 * country and dates. The country is read first because it chooses the date layout. parseString
 * does every element lookup and parseDate applies the layout. Elements that are absent, blank or
 * unparsable become null fields rather than errors.
 */
package com.dalvolia.dlparserkotlin.parsers

import com.dalvolia.dlparserkotlin.models.FieldKey
import com.dalvolia.dlparserkotlin.models.IssuingCountry
import com.dalvolia.dlparserkotlin.models.License
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parses the text of an AAMVA driver licence barcode (PDF417). The element IDs are those of the
 * current versions of the standard; parse() hands a version 1 or 2 barcode to the parser of that
 * version, whose map differs.
 */
open class DLParser(val data: String) {

    /**
     * Maps each field to its element code. Because the map is mutable, removing or changing an
     * entry changes what parseString finds; a key with no entry always yields null.
     */
    val fields: MutableMap<FieldKey, String> = mutableMapOf(
        FieldKey.JURISDICTION_VEHICLE_CLASS to "DCA",
        FieldKey.JURISDICTION_RESTRICTION_CODE to "DCB",
        FieldKey.JURISDICTION_ENDORSEMENT_CODE to "DCD",
        FieldKey.EXPIRATION_DATE to "DBA",
        FieldKey.LAST_NAME to "DCS",
        FieldKey.GIVEN_NAMES to "DCT",
        FieldKey.FIRST_NAME to "DAC",
        FieldKey.MIDDLE_NAME to "DAD",
        FieldKey.ISSUE_DATE to "DBD",
        FieldKey.BIRTH_DATE to "DBB",
        FieldKey.GENDER to "DBC",
        FieldKey.EYE_COLOR to "DAY",
        FieldKey.HEIGHT_INCHES to "DAU",
        FieldKey.STREET_ADDRESS to "DAG",
        FieldKey.STREET_ADDRESS_TWO to "DAH",
        FieldKey.CITY to "DAI",
        FieldKey.STATE to "DAJ",
        FieldKey.POSTAL_CODE to "DAK",
        FieldKey.DRIVER_LICENSE_NUMBER to "DAQ",
        FieldKey.UNIQUE_DOCUMENT_ID to "DCF",
        FieldKey.COUNTRY to "DCG",
        FieldKey.LAST_NAME_TRUNCATION to "DDE",
        FieldKey.FIRST_NAME_TRUNCATION to "DDF",
        FieldKey.MIDDLE_NAME_TRUNCATION to "DDG",
        FieldKey.HAIR_COLOR to "DAZ",
        FieldKey.PLACE_OF_BIRTH to "DCI",
        FieldKey.AUDIT_INFORMATION to "DCJ",
        FieldKey.INVENTORY_CONTROL_NUMBER to "DCK",
        FieldKey.LAST_NAME_ALIAS to "DBN",
        FieldKey.GIVEN_NAME_ALIAS to "DBG",
        FieldKey.SUFFIX_ALIAS to "DBS",
        FieldKey.SUFFIX to "DCU",
        FieldKey.WEIGHT_RANGE to "DCE",
        FieldKey.RACE to "DCL",
        FieldKey.STANDARD_VEHICLE_CODE to "DCM",
        FieldKey.STANDARD_ENDORSEMENT_CODE to "DCN",
        FieldKey.STANDARD_RESTRICTION_CODE to "DCO",
        FieldKey.JURISDICTION_VEHICLE_CLASS_DESCRIPTION to "DCP",
        FieldKey.JURISDICTION_ENDORSEMENT_CODE_DESCRIPTION to "DCQ",
        FieldKey.JURISDICTION_RESTRICTION_CODE_DESCRIPTION to "DCR",
        FieldKey.COMPLIANCE_TYPE to "DDA",
        FieldKey.REVISION_DATE to "DDB",
        FieldKey.HAZMAT_EXPIRATION_DATE to "DDC",
        FieldKey.IS_TEMPORARY_DOCUMENT to "DDD",
        FieldKey.WEIGHT_POUNDS to "DAW",
        FieldKey.WEIGHT_KILOGRAMS to "DAX",
        FieldKey.IS_ORGAN_DONOR to "DDK",
        FieldKey.IS_VETERAN to "DDL",
        FieldKey.DRIVER_LICENSE_NAME to "DAA",
    )

    /**
     * Dates are fixed-width digits: in the US layout 01312030 is 31 January 2030, and the Canadian
     * layout writes the same day as 20300131.
     */
    open val unitedStatesDateFormat: String
        get() = "MMddyyyy"

    open val canadaDateFormat: String
        get() = "yyyyMMdd"

    /**
     * Height in inches, from a value such as "069 in" or "175 cm".
     */
    open val parsedHeight: Double?
        get() {
            val height = parseString(FieldKey.HEIGHT_INCHES) ?: return null
            val number = height.filter { it.isDigit() }.toDoubleOrNull() ?: return null
            // Only digits are kept. "175 cm" gives 175 × 0.393701 = 68.9, rounded to 69; "069 in"
            // gives 69 unchanged.
            return if (height.contains("cm", ignoreCase = true)) Math.rint(number * 0.393701) else number
        }

    /**
     * The AAMVA version number from the header ("ANSI 636000" + two digits), or null.
     */
    val version: Int?
        get() = Regex("(?:ANSI |AAMVA)\\d{6}(\\d{2})").find(data)?.groupValues?.get(1)?.toIntOrNull()

    /**
     * The value of the element that the key maps to, trimmed; null when absent or blank.
     */
    fun parseString(key: FieldKey): String? {
        val code = fields[key] ?: return null
        // The code must sit at the start of the text, after a line break, or right after a DL or
        // ID marker, and the value runs to the end of the line. For example, the line DAQD1234567
        // yields D1234567. Only the first match counts.
        val match = Regex("(?:^|[\\n\\r]|DL|ID)$code([^\\n\\r]*)").find(data) ?: return null
        return match.groupValues[1].trim().ifEmpty { null }
    }

    private fun parseDate(key: FieldKey, country: IssuingCountry?): Date? {
        val value = parseString(key) ?: return null
        // Any country other than Canada, including null, uses the US layout.
        val format = if (country == IssuingCountry.CANADA) canadaDateFormat else unitedStatesDateFormat
        return try {
            // Strict parsing rejects impossible dates such as month 13 instead of rolling them
            // over, and Locale.US keeps the result independent of the device locale.
            SimpleDateFormat(format, Locale.US).apply { isLenient = false }.parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    open fun parse(): License {
        // For the header ANSI 636014080102DL, the six digits 636014 are skipped and 08 gives
        // version 8, which this class parses itself; 01 or 02 go to VersionOneParser or
        // VersionTwoParser.
        val parser = when (version) {
            1 -> VersionOneParser(data)
            2 -> VersionTwoParser(data)
            else -> this
        }
        return parser.parseFields()
    }

    private fun parseFields(): License {
        // The country element wins. Without it, a Canadian province code in the state element
        // means Canada, and anything else, even a missing state, means the United States.
        val country = IssuingCountry.of(parseString(FieldKey.COUNTRY))
            ?: if (parseString(FieldKey.STATE) in CANADIAN_PROVINCES) IssuingCountry.CANADA else IssuingCountry.UNITED_STATES
        val fullName = parseString(FieldKey.DRIVER_LICENSE_NAME)
        return License(
            firstName = parseString(FieldKey.FIRST_NAME)
                ?: parseString(FieldKey.GIVEN_NAMES)?.split(',', ' ')?.firstOrNull()
                ?: fullName,
            lastName = parseString(FieldKey.LAST_NAME) ?: fullName,
            streetAddress = parseString(FieldKey.STREET_ADDRESS),
            city = parseString(FieldKey.CITY),
            state = parseString(FieldKey.STATE),
            country = country,
            postalCode = parseString(FieldKey.POSTAL_CODE),
            birthdate = parseDate(FieldKey.BIRTH_DATE, country),
            expirationDate = parseDate(FieldKey.EXPIRATION_DATE, country),
            issuedDate = parseDate(FieldKey.ISSUE_DATE, country),
            licenseNumber = parseString(FieldKey.DRIVER_LICENSE_NUMBER),
        )
    }

    private companion object {
        val CANADIAN_PROVINCES = setOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
