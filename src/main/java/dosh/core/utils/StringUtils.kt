package dosh.core.utils

import java.util.Locale

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/** Texts the wallet rows show. */
object StringUtils {

    private const val TRANSACTION_DATE_FORMAT = "MMM d, yyyy"

    /** A transaction's date as the wallet lists it ("Dec 15, 2026"); empty when there is none. */
    fun formatDate(dateTime: LocalDateTime?): String =
        dateTime?.toString(DateTimeFormat.forPattern(TRANSACTION_DATE_FORMAT).withLocale(Locale.US)).orEmpty()
}
