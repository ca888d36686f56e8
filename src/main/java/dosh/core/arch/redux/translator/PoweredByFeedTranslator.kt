/*
 * Maps feed-related queries onto a PoweredByAppState, returning null or a fixed default when given
 * any other BaseAppState. Feed, location, account summary, offers location search and welcome
 * offer lookups each read the matching sub-state, and both the auth-aware and plain feed state
 * getters return the same feedAppState. Card link registration and its variables are fixed off or
 * null, as is the favorites entry, and the feed always refreshes when shown.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint

import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.offers.OffersLocationSearchAppState
import dosh.core.redux.appstate.offers.WelcomeOfferAppState

import java.util.LinkedHashMap

@Suppress("TooManyFunctions")
class PoweredByFeedTranslator : FeedTranslator {
    override fun getAuthAwareAppState(state: BaseAppState): FeedAppState? = (state as? PoweredByAppState)?.feedAppState
    /**
     * Defaults to true for a state that is not powered-by, while the nullable variant below
     * returns null in that case, so callers can tell an unknown status apart.
     */
    override fun getAuthenticationStatus(state: BaseAppState): Boolean = (state as? PoweredByAppState)?.isAuthenticated() ?: true
    override fun getNullableAuthenticationStatus(state: BaseAppState) = (state as? PoweredByAppState)?.isAuthenticated()
    override fun getFeedAppState(state: BaseAppState): FeedAppState? = (state as? PoweredByAppState)?.feedAppState
    override fun getEndPoint(state: BaseAppState): Endpoint = Endpoint.AUTHENTICATED
    override fun getOffersLocked(state: BaseAppState) = (state as? PoweredByAppState)?.feedAppState?.offersLocked
    override fun shouldRefreshOnFeedShow(state: BaseAppState) = true
    override fun getCardLinkRegistrationFeatureStatus(state: BaseAppState): Boolean {
        return false
    }

    override fun getCardLinkRegistrationFeatureVariables(state: BaseAppState): LinkedHashMap<String, Any>? {
        return null
    }


    override fun getFeedEntryByAction(
        state: BaseAppState,
        action: DeepLinkAction.FeedNavigation
    ): FeedEntry? {
        // The lookup is delegated to the feed state, and a missing feed state gives null.
        return getFeedAppState(state)?.getFeedEntryByAction(action)
    }

    override fun getUsersLastKnowLocation(state: BaseAppState) = (state as? PoweredByAppState)?.locationAppState?.usersLastKnownLocation

    override fun getUsersLastKnownAddress(state: BaseAppState) = (state as? PoweredByAppState)?.locationAppState?.usersLastKnownAddress
    override fun getMyFavoritesFeedEntry(state: BaseAppState): FeedEntry? = null

    override fun getAccountSummaryAppState(state: BaseAppState) = (state as? PoweredByAppState)?.accountSummaryAppState

    /**
     * Pinning stays on when the feed state or its flag is missing; for example, a state that is
     * not powered-by gives true.
     */
    override fun isCertificatePinningEnabled(state: BaseAppState): Boolean =
            (state as? PoweredByAppState)?.feedAppState?.isCertificatePinningEnabled ?: true

    override fun getOffersLocationSearchAppState(state: BaseAppState): OffersLocationSearchAppState? =
            (state as? PoweredByAppState)?.offersAppState?.locationSearchAppState

    override fun getWelcomeOfferAppState(state: BaseAppState): WelcomeOfferAppState? =
            (state as? PoweredByAppState)?.welcomeOfferAppState
}
