/*
 * Reduces the card list's loading state. Load and Refresh start loading with the FETCH or REFRESH
 * type and clear the error. Success and Failure stop loading by copying the current Loading, so
 * the type that started it is kept, and then store the cards or the error.
 */
package dosh.core.redux.action

import dosh.core.model.Card
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.Loading
import dosh.core.redux.appstate.LoadingType
import dosh.core.redux.appstate.PoweredByAppState

/** Loads the user's linked cards. */
sealed class AccountsAndCardsAction : DoshAction() {
    object Load : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountsAppState = state.accountsAppState.copy(accountsLoading = Loading(true, LoadingType.FETCH), accountsError = null)
        }
    }

    /** Loads them again, keeping the ones shown until the answer arrives. */
    object Refresh : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountsAppState = state.accountsAppState.copy(accountsLoading = Loading(true, LoadingType.REFRESH), accountsError = null)
        }
    }

    data class Success(val cards: List<Card>) : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            // The error is left as it is; it is already null when a Load or Refresh came first.
            state.accountsAppState = state.accountsAppState.copy(cards = cards, accountsLoading = state.accountsAppState.accountsLoading.copy(isLoading = false))
        }
    }

    data class Failure(val error: Throwable) : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            // The cards already loaded are kept, so a failed refresh still shows the old list next
            // to the error.
            state.accountsAppState = state.accountsAppState.copy(accountsLoading = state.accountsAppState.accountsLoading.copy(isLoading = false), accountsError = error)
        }
    }
}
