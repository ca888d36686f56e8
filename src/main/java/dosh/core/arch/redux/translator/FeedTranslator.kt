/*
 * Reads everything the feed needs from the app state through one interface: its FeedAppState,
 * authentication, locked offers, card link flags, location, favorites, account summary and offer
 * substates, plus the endpoint. Every method takes the whole BaseAppState, so callers need no
 * knowledge of the concrete state type.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.appstate.AccountSummaryAppState
import dosh.core.redux.appstate.Address
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.offers.OffersLocationSearchAppState
import dosh.core.redux.appstate.offers.WelcomeOfferAppState
import java.util.LinkedHashMap

/**
 * Reads the feed's part of the app's state for the middlewares and view models.
 */
interface FeedTranslator {
    fun getAuthAwareAppState(state: BaseAppState): FeedAppState?
    fun getAuthenticationStatus(state: BaseAppState): Boolean
    /**
     * Unlike getAuthenticationStatus, which must answer true or false, this can return null, so
     * callers can tell an unknown status from a signed-out user.
     */
    fun getNullableAuthenticationStatus(state: BaseAppState): Boolean?
    fun getFeedAppState(state: BaseAppState): FeedAppState?
    fun getEndPoint(state: BaseAppState): Endpoint
    /**
     * Null is a third case beside true and false, left for callers to interpret.
     */
    fun getOffersLocked(state: BaseAppState): Boolean?
    fun shouldRefreshOnFeedShow(state: BaseAppState): Boolean
    fun getCardLinkRegistrationFeatureStatus(state: BaseAppState): Boolean
    /**
     * A LinkedHashMap keeps the variables in insertion order for whoever iterates them.
     */
    fun getCardLinkRegistrationFeatureVariables(state: BaseAppState): LinkedHashMap<String, Any>?
    fun getFeedEntryByAction(state: BaseAppState, action: DeepLinkAction.FeedNavigation): FeedEntry?
    fun getUsersLastKnowLocation(state: BaseAppState): Location?
    fun getUsersLastKnownAddress(state: BaseAppState): Address?
    fun getMyFavoritesFeedEntry(state: BaseAppState): FeedEntry?
    fun getAccountSummaryAppState(state: BaseAppState): AccountSummaryAppState?
    fun isCertificatePinningEnabled(state: BaseAppState): Boolean
    fun getOffersLocationSearchAppState(state: BaseAppState): OffersLocationSearchAppState?
    fun getWelcomeOfferAppState(state: BaseAppState): WelcomeOfferAppState?
}
