package dosh.core.redux.action

import dosh.core.model.Card
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

/** Loads the user's linked cards. */
sealed class AccountsAndCardsAction : DoshAction() {
    object Load : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountsAppState = state.accountsAppState.copy(accountsLoading = true, accountsError = null)
        }
    }

    /** Loads them again, keeping the ones shown until the answer arrives. */
    object Refresh : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountsAppState = state.accountsAppState.copy(accountsLoading = true, accountsError = null)
        }
    }

    data class Success(val cards: List<Card>) : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountsAppState = state.accountsAppState.copy(cards = cards, accountsLoading = false)
        }
    }

    data class Failure(val error: Throwable) : AccountsAndCardsAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountsAppState = state.accountsAppState.copy(accountsLoading = false, accountsError = error)
        }
    }
}
