/*
 * Actions for unlinking a card, renaming a card and dismissing their errors, each mutating the
 * accounts slice of the app state in place. Each operation runs a load, success, failure cycle
 * over its own DataFetch holder. The load step sets loading and clears the error, and the outcome
 * step clears loading and stores either the response or the throwable. ErrorHandled resets both
 * operations' errors together.
 */
package dosh.core.redux.action

import dosh.core.model.Card
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SetCardNameResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.DataFetch
import dosh.core.redux.appstate.PoweredByAppState

sealed class CardsAction : DoshAction() {
    abstract fun reduce(state: AccountsAppState)
    override fun reduce(state: PoweredByAppState) = reduce(state.accountsAppState)

    sealed class DeLink : CardsAction() {
        abstract fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>)
        // DeLink subclasses narrow further to the delink holder, so they cannot change the cached
        // card list.
        override fun reduce(state: AccountsAppState) = reduce(state.delink)

        data class Load(val card: Card) : DeLink() {
            // The card carried by Load is not read by this reducer; only the loading flag and
            // error change.
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.apply {
                    loading = true
                    error = null
                }
            }
        }

        data class Success(val data: RemoveLinkedCardResponse) : DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.apply {
                    loading = false
                    // The error is not reset here, which relies on Load having cleared it;
                    // likewise Failure keeps any earlier data.
                    this.data = this@Success.data
                }
            }
        }

        data class Failure(val error: Throwable) : DeLink() {
            override fun reduce(dataFetch: DataFetch<RemoveLinkedCardResponse>) {
                dataFetch.apply {
                    loading = false
                    this.error = this@Failure.error
                }
            }
        }
    }

    sealed class SetCardName : CardsAction() {
        override fun reduce(state: AccountsAppState) {
            reduce(state)
        }

        data class Set(val card: Card, val cardName: String) :
            SetCardName() {
            override fun reduce(state: AccountsAppState) {
                state.setCardName.apply {
                    loading = true
                    error = null
                }
            }
        }

        data class Success(
            val data: SetCardNameResponse
        ) : SetCardName() {
            override fun reduce(state: AccountsAppState) {
                state.setCardName.apply {
                    loading = false
                    this.data = this@Success.data
                }
                // Applies the new name to the matching card in the cached list, and a null list
                // stays null. Example: cards with ids 1 and 2 and a response for id 2 named Travel
                // give a new list whose second entry is a copy with cardName Travel.
                state.cards = state.cards?.map { card ->
                    if (card.cardId == data.cardId) {
                        card.copy(cardName = data.cardName)
                    } else {
                        card
                    }
                }
            }
        }

        data class Failure(val error: Throwable) : SetCardName() {
            override fun reduce(state: AccountsAppState) {
                state.setCardName.apply {
                    loading = false
                    this.error = this@Failure.error
                }
            }
        }
    }

    object ErrorHandled : CardsAction() {
        /**
         * Only the error fields are cleared; loading flags and stored responses are left as they
         * are.
         */
        override fun reduce(state: AccountsAppState) {
            state.delink.error = null
            state.setCardName.error = null
        }
    }
}
