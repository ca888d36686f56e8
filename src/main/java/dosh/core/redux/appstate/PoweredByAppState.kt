/*
 * Gathers the app's state into one data object made of nested sub-states, plus a nullable session
 * ID and marketplace environment. Each field has a default, so a bare constructor call gives a
 * complete starting state. The no-argument copy() calls the generated data-class copy, passing a
 * fresh copy of many of the nested states, so a holder can get a new root that shares fewer
 * objects with the old one.
 */
package dosh.core.redux.appstate

import dosh.core.model.MarketplaceEnvironment
import dosh.core.redux.LocationAppState
import dosh.core.redux.appstate.offers.OffersAppState
import dosh.core.redux.appstate.offers.WelcomeOfferAppState

/**
 * Most properties are var and can be swapped in place, but boostAppState and delayAppState are
 * val, so they can only be replaced by building a new instance through copy. The generated equals
 * and hashCode cover every constructor property, so two roots compare equal only when all
 * sub-states and both nullable fields match.
 */
data class PoweredByAppState(
    var feedAppState: FeedAppState = FeedAppState(),
    var offersAppState: OffersAppState = OffersAppState(),
    var locationAppState: LocationAppState = LocationAppState(),
    var featuresAppState: FeaturesAppState = FeaturesAppState(),
    var experimentsAppState: ExperimentsAppState = ExperimentsAppState(),
    var welcomeOfferAppState: WelcomeOfferAppState = WelcomeOfferAppState(),
    var accountSummaryAppState: AccountSummaryAppState = AccountSummaryAppState(),
    var transactionSummaryAppState: TransactionSummaryAppState = TransactionSummaryAppState(),
    var vendorAppState: VendorAppState = VendorAppState(),
    var offersInterstitialAppState: OffersInterstitialAppState = OffersInterstitialAppState(),
    var sessionID: String? = null,
    var consumerConfigurationAppState: ConsumerConfigurationAppState = ConsumerConfigurationAppState(),
    var educationAppState: EducationAppState = EducationAppState(),
    var cardVaultingAppState: CardVaultingAppState = CardVaultingAppState(),
    var favoritesMap: BrandFavoritesMap = BrandFavoritesMap(),
    var linkCardAppState: LinkCardAppState = LinkCardAppState(),
    var poweredByOffersWidgetAppState: PoweredByOffersWidgetAppState = PoweredByOffersWidgetAppState(),
    var accountsAppState: AccountsAppState = AccountsAppState(),
    var marketplaceEnvironment: MarketplaceEnvironment? = null,
    val boostAppState: BoostAppState = BoostAppState(),
    var errorAppState: ErrorAppState = ErrorAppState(),
    val delayAppState: DelayAppState = DelayAppState(),
    var offerSharingAppState: OfferSharingAppState? = null
) : BaseAppState {

    // Copies the nested states; the remaining fields are shared with this instance.
    fun copy(): PoweredByAppState = copy(
        feedAppState = feedAppState.copy(),
        offersAppState = offersAppState.copy(),
        locationAppState = locationAppState.copy(),
        featuresAppState = featuresAppState.copy(),
        experimentsAppState = experimentsAppState.copy(),
        welcomeOfferAppState = welcomeOfferAppState.copy(),
        vendorAppState = vendorAppState.copy(),
        offersInterstitialAppState = offersInterstitialAppState.copy(),
        consumerConfigurationAppState = consumerConfigurationAppState.copy(),
        educationAppState = educationAppState.copy(),
        cardVaultingAppState = cardVaultingAppState.copy(),
        poweredByOffersWidgetAppState = poweredByOffersWidgetAppState.copy(),
        accountsAppState = accountsAppState.copy(),
        boostAppState = boostAppState.copy()
    )

    // Gives true whatever the state holds; sessionID and every other field are not read, so a null
    // session still reports as authenticated.
    fun isAuthenticated(): Boolean {
        return true
    }
}
