package dosh.core.utils

import org.joda.time.DateTime

/**
 * Current-time reads go through this one place. The result uses the default time zone.
 */
object DateTimeProvider {
    fun getCurrentDateTime() = DateTime()

    /** The same reading, for the callers that read it as a property. */
    val currentDateTime: DateTime
        @JvmName("currentDateTime") get() = getCurrentDateTime()
}
