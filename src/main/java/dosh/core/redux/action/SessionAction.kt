package dosh.core.redux.action

import dosh.core.model.ConfigurationResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.FeedAppState
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.TransactionSummaryAppState

sealed class SessionAction : DoshAction() {
    override fun reduce(state: PoweredByAppState) {}

    /** The user's configuration arrived: its marketplace and vendor keys are kept. */
    data class UserConfigurationFetched(val configurationResponse: ConfigurationResponse) : SessionAction() {
        override fun reduce(state: PoweredByAppState) {
            state.marketplaceEnvironment = configurationResponse.environment
            state.vendorAppState = state.vendorAppState.copy(buttonApplicationId = configurationResponse.vendorKeys.buttonApplicationId)
        }
    }

    object UserConfigurationError : SessionAction()

    /** Flags, experiments and exclusions of the configuration have all been dispatched. */
    object UserConfigurationUpdated : SessionAction()

    /** The analytics events not to send. */
    data class ExcludedEventsUpdated(val events: List<String>) : SessionAction()

    /** The host app set a new session token fetcher. */
    object SessionTokenFetcherUpdated : SessionAction()

    /** The user signed out: what was loaded for them goes. */
    object UserCleared : SessionAction() {
        override fun reduce(state: PoweredByAppState) {
            state.sessionID = null
            state.marketplaceEnvironment = null
            state.feedAppState = FeedAppState()
            state.accountsAppState = AccountsAppState()
            state.transactionSummaryAppState = TransactionSummaryAppState()
        }
    }
}
