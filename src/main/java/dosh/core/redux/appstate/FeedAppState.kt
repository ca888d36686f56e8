package dosh.core.redux.appstate

import dosh.core.deeplink.DeepLinkAction

/**
 * Every feed the user has opened, by the navigation that opened it. Reducers replace the map and
 * its entries rather than change them, so a copy never shares changes with the state before it.
 */
data class FeedAppState(
    val entries: Map<DeepLinkAction.FeedNavigation, FeedEntry> = emptyMap(),
    val offersLocked: Boolean? = null,
    val isCertificatePinningEnabled: Boolean = true
) {
    fun getFeedEntryByAction(action: DeepLinkAction.FeedNavigation): FeedEntry? = entries[action]
}
