package dosh.core.utils

import org.joda.time.DateTime

/**
 * Current-time reads go through this one place. The result uses the default time zone.
 */
object DateTimeProvider {
    fun getCurrentDateTime() = DateTime()
}
