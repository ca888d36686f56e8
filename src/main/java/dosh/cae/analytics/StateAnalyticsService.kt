/*
 * Reports screen views for the card screens and the offers map screen. Each method builds a spec
 * event only for its name and sends that name, wrapped in a Screen, through the inherited
 * track(screen), which reaches every registered provider.
 */
package dosh.cae.analytics

import dosh.cae.spec.generated.AccountsAndCardsSpec
import dosh.cae.spec.generated.LinkCardSpec
import dosh.cae.spec.generated.OffersMapSpec

class StateAnalyticsService(
    analyticsProviderDAO: AnalyticsProvidersDAO
) : AnalyticsService(analyticsProviderDAO) {

    fun trackAddCardAlert(
    ) {
        val event = LinkCardSpec.CardsAddCardModal()
        this.track(Screen(event.name))
    }

    fun trackCards(
    ) {
        val event = AccountsAndCardsSpec.CardsScreen()
        this.track(Screen(event.name))
    }

    fun trackManageCard(
    ) {
        val event = AccountsAndCardsSpec.CardsManageCard()
        this.track(Screen(event.name))
    }

    fun trackOffersMapView(
    ) {
        val event = OffersMapSpec.MapScreen()
        this.track(Screen(event.name))
    }
}
