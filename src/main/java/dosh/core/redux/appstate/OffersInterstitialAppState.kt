package dosh.core.redux.appstate

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.model.brand.OfferSelectionSource

/** The offer whose interstitials are shown, where it was picked from, and how far they went. */
data class OffersInterstitialAppState(
    var offerInterstitialState: OfferInterstitialState? = null,
    var offerInterstitials: DeepLinkAction.OfferInterstitials? = null,
    var source: OfferSelectionSource? = null
) {
    val analytics: List<Map<String, String>>? get() = offerInterstitials?.analytics
    val logo: String? get() = offerInterstitials?.logo
}
