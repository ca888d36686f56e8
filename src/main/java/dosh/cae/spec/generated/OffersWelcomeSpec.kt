/*
 * Events of picking the introductory offer: the selection screen, the change tap, and a selection
 * with its id, title, didReselect flag and match type.
 */
package dosh.cae.spec.generated

object OffersWelcomeSpec {
    class ChangeIntroductoryOfferTapped : SpecEvent("ChangeIntroductoryOfferTapped")
    class IntroductoryOfferSelected(id: String, title: String?, didReselect: Boolean, matchType: String) :
        SpecEvent(
            "IntroductoryOfferSelected",
            "id" to id, "title" to title, "didReselect" to didReselect, "matchType" to matchType
        )
    class IntroductoryOfferSelectionScreen : SpecEvent("IntroductoryOfferSelectionScreen")
}
