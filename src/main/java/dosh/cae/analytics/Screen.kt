/*
 * Screen name passed to the providers' screen tracking; two Screens are equal when their state
 * values match.
 */
package dosh.cae.analytics

data class Screen(val state: String)
