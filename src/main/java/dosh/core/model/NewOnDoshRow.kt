/*
 * Groups a list of NewOnDoshOffer values into one row, without parceling.
 */
package dosh.core.model

data class NewOnDoshRow(val newOnDoshOffer: List<NewOnDoshOffer>)
