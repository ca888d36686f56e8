package dosh.core.redux.appstate

import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Image
import dosh.core.model.brand.OfferInterstitialState
import dosh.core.model.brand.OfferInterstitials
import dosh.core.model.brand.OfferSelectionSource
import dosh.core.model.feed.Analytic

/**
 * The offer whose interstitials are shown, where it was picked from, and how far they went. The
 * screens read the interstitials' texts, logo and analytics from the picked action.
 */
data class OffersInterstitialAppState(
    var offerInterstitialState: OfferInterstitialState? = null,
    var offerInterstitialsAction: DeepLinkAction.OfferInterstitials? = null,
    var source: OfferSelectionSource? = null
) {
    val offerInterstitials: OfferInterstitials? get() = offerInterstitialsAction?.modal
    val analytics: List<Analytic>? get() = offerInterstitialsAction?.analytics?.flatMap { map -> map.map { (key, value) -> Analytic(key, value) } }
    val logo: Image? get() = offerInterstitialsAction?.logo?.let { Image(it) }
}
