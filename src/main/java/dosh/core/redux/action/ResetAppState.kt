package dosh.core.redux.action

import dosh.core.redux.appstate.LinkCardAppState

/** Clears the card form and its request; the loaded card-link configuration stays. */
class ResetAppState : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) = LinkCardAppState(
        cardLinkConfiguration = state.cardLinkConfiguration,
        isLoadingCardLinkConfiguration = state.isLoadingCardLinkConfiguration,
        cardLinkConfigurationError = state.cardLinkConfigurationError
    )
}
