/*
 * Events of an online offer's in and out interstitials, each shown and acknowledged; none carries
 * attributes, so only the name tells them apart.
 */
package dosh.cae.spec.generated

object OffersOnlineSpec {
    class OnlineOfferInterstitialInAcknowledgmentTapped : SpecEvent("OnlineOfferInterstitialInAcknowledgmentTapped")
    class OnlineOfferInterstitialInScreen : SpecEvent("OnlineOfferInterstitialInScreen")
    class OnlineOfferInterstitialOutAcknowledgmentTapped : SpecEvent("OnlineOfferInterstitialOutAcknowledgmentTapped")
    class OnlineOfferInterstitialOutScreen : SpecEvent("OnlineOfferInterstitialOutScreen")
}
