/*
 * Holds the linked cards, their load flags, and separate fetch states for delinking and renaming a
 * card.
 */
package dosh.core.redux.appstate

import dosh.core.model.Card
import dosh.core.model.RemoveLinkedCardResponse
import dosh.core.model.SetCardNameResponse

data class AccountsAppState(
    var cards: List<Card>? = null,
    var accountsLoading: Loading = Loading(),
    var accountsError: Throwable? = null,
    var delink: DataFetch<RemoveLinkedCardResponse> = DataFetch(),
    var setCardName: DataFetch<SetCardNameResponse> = DataFetch()
)
