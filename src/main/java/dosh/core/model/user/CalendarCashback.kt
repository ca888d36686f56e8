/*
 * Wraps one ready-to-show string for a calendar cashback value.
 */
package dosh.core.model.user

data class CalendarCashback(
    val display: String
)
