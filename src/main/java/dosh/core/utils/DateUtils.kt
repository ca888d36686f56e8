/*
 * Converts between dates and strings. Locale-aware SimpleDateFormat helpers handle birthdays
 * without a year, Joda-Time handles card expiry strings, and a fixed millisecond pattern handles
 * timestamps. The birthday helpers return an empty string or null instead of throwing.
 */
package dosh.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateUtils {

    /**
     * The Z is a quoted literal, so parsing reads the fields in the default time zone and printing
     * writes the DateTime's own zone fields with a Z appended.
     */
    private val ISO8601_DATE_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    const val DAY_OF_BIRTH_BACKEND_DATE_FORMAT = "MM-dd"

    const val DAY_OF_BIRTH_UI_DATE_FORMAT = "MMMM dd"

    fun dateToStringWithoutYear(
        pattern: String,
        date: Date?,
        locale: Locale = Locale.US
    ): String {
        return try {
            val format = SimpleDateFormat(pattern, locale)
            date?.let { format.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    fun dayOfBirthStringToDate(dayOfBirth: String?, locale: Locale = Locale.US): Date? {
        return try {
            // The fixed leap year 2020 lets "02-29" parse; a null input becomes "2020-null" and
            // ends in the catch.
            SimpleDateFormat("yyyy-MM-dd", locale).parse("2020-$dayOfBirth")
        } catch (e: Exception) {
            null
        }
    }

    fun parseCardExpirationDate(expiration: String): DateTime? {

        val matcher = RegexUtils.DATE_MMYY_PATTERN.matcher(expiration)
        if (!matcher.matches()) {
            return null
        }

        val monthString = matcher.group(1)
        val yearString = matcher.group(2)

        if (monthString == null || yearString == null) {
            return null
        }

        val month = Integer.parseInt(monthString)
        // Two-digit years are read as 20yy. Setting day-of-year 1 first keeps the day valid for
        // any month. E.g. month 2 with "27" gives March 1 2027 at midnight minus one second, the
        // last second of February.
        val year = Integer.parseInt("20$yearString")

        // expiration is the last second of the given month
        return DateTime()
            .withDayOfYear(1)
            .withMonthOfYear(month)
            .withYear(year)
            .plusMonths(1)
            .withTimeAtStartOfDay()
            .minusSeconds(1)
    }

    fun parseDateFormat(timestamp: String): DateTime =
        ISO8601_DATE_FORMAT.parseDateTime(timestamp)

    fun toFormat(dateTime: DateTime): String =
        ISO8601_DATE_FORMAT.print(dateTime)
}
