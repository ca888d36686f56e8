package dosh.core.utils

import java.util.regex.Pattern

object RegexUtils {
    /** A card expiration as MM/YY (the slash optional): month in group 1, year in group 2. */
    val DATE_MMYY_PATTERN: Pattern = Pattern.compile("^(0[1-9]|1[0-2])/?([0-9]{2})$")

    /** A US ZIP code, five digits with an optional four-digit extension. */
    val ZIPCODE_PATTERN: Pattern = Pattern.compile("^[0-9]{5}(-[0-9]{4})?$")
}
