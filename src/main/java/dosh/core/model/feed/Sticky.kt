/*
 * Sealed hierarchy of sticky feed items with one subtype, a search bar, so when-expressions over
 * Sticky can be exhaustive.
 */
package dosh.core.model.feed

import dosh.core.model.UrlAction

sealed class Sticky {
    data class ContentFeedItemSearchBar(
        val id: String,
        val analytics: List<Analytic>?,
        val feedPlaceholder: String?,
        val feedValueTitle: String,
        val urlAction: UrlAction?,
    ) : Sticky()
}
