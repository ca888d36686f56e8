/*
 * Wraps a list of OfferCategory values as one row, without parceling.
 */
package dosh.core.model

data class OfferCategoryRow(val categories: List<OfferCategory>)
