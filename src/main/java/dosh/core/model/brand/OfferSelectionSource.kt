/*
 * Lists the two offer selection sources: brand details and restrictions.
 */
package dosh.core.model.brand

enum class OfferSelectionSource { BRAND_DETAILS, RESTRICTIONS }
