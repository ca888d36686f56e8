/*
 * Joda-Time helpers that print compact hour-of-day labels and measure dates and intervals against
 * the time from DateTimeProvider.
 */
package dosh.core.extensions

import dosh.core.utils.DateTimeProvider
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat

private val formatterHours = DateTimeFormat.forPattern("ha")
private val formatterHoursMinutes = DateTimeFormat.forPattern("h:mma")

fun DateTime.hoursOfDayMinimal(zone: DateTimeZone = DateTimeZone.getDefault()): String {
    // Minutes appear only when non-zero: 3:00 PM prints "3pm" and 3:15 PM prints "3:15pm".
    val formatter = if (this.toDateTime(zone).minuteOfHour().get() > 0) formatterHoursMinutes else formatterHours

    val hours = this.toDateTime(zone)
    // Some locales print "a. m."/"p. m.", so these are normalized to "am"/"pm" before lowercasing.
    val s = formatter.print(hours).replace("a. m.", "am").replace("p. m.", "pm")
    return s.lowercase(Locale.getDefault())
}

/**
 * Compares calendar dates only, so a later time today is not after today.
 */
fun DateTime.isAfterToday(): Boolean = this.toLocalDate().compareTo(DateTimeProvider.currentDateTime.toLocalDate()) > 0

fun Interval.timeToEnd(): Long {
    val remaining = this.endMillis - DateTimeProvider.currentDateTime.millis
    // Clamped to zero once the end has passed.
    return if (remaining < 0) 0 else remaining
}

fun Interval.timeToStart(): Long {
    val toStart = this.startMillis - DateTimeProvider.currentDateTime.millis
    return if (toStart < 0) 0 else toStart
}
