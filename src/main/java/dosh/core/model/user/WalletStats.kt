/*
 * Cashback totals for one named calendar year and over the lifetime.
 */
package dosh.core.model.user

data class WalletStats(
    val calendarYear: String,
    val calendarYearCashback: CalendarCashback,
    val lifetimeCashback: CalendarCashback
)
