/*
 * Reducers for the card-link flow: each action turns the link-card slice into a new copy, and the
 * shared base class writes that copy back into the root state. Three threads run side by side with
 * their own flags: fetching the card-link configuration, sending the link request, and editing the
 * form fields in cardInfo. A request action sets its loading flag and clears the old error, and
 * its response or error action clears the flag again.
 */
package dosh.core.redux.action

import dosh.core.model.CardLinkConfiguration
import dosh.core.model.LinkCardResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.LinkCardAppState
import dosh.core.redux.appstate.PoweredByAppState

/** An action on the card-link form and its requests; each reduces the link-card state. */
abstract class LinkCardAction : DoshAction() {
    /**
     * The root reduce hands the slice to the slice overload and stores the result in
     * linkCardAppState, so subclasses only implement the slice overload.
     */
    override fun reduce(state: PoweredByAppState) = reduce(state.linkCardAppState).let { state.linkCardAppState = it }
    abstract fun reduce(state: LinkCardAppState): LinkCardAppState
}

class FetchCardLinkConfiguration : LinkCardAction() {
    /**
     * The old configuration is kept while loading; only the stale error is cleared.
     */
    override fun reduce(state: LinkCardAppState) =
        state.copy(isLoadingCardLinkConfiguration = true, cardLinkConfigurationError = null)
}

data class FetchCardLinkConfigurationResponse(val configuration: CardLinkConfiguration) : LinkCardAction() {
    /**
     * The error is not touched here because the fetch action already cleared it.
     */
    override fun reduce(state: LinkCardAppState) =
        state.copy(isLoadingCardLinkConfiguration = false, cardLinkConfiguration = configuration)
}

data class FetchCardLinkConfigurationError(val error: Throwable) : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) =
        state.copy(isLoadingCardLinkConfiguration = false, cardLinkConfigurationError = error)
}

/** Links the card the vault tokenized as this nonce. */
data class LinkCard(val cardNonce: String?) : LinkCardAction() {
    /**
     * Clearing response as well as error means an earlier success is not shown during a new
     * attempt.
     */
    override fun reduce(state: LinkCardAppState) = state.copy(isLoading = true, error = null, response = null)
}

data class LinkCardSuccess(val response: LinkCardResponse) : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) = state.copy(isLoading = false, response = response)
}

/** Linking failed: one more failed attempt. */
data class LinkCardError(val error: Throwable) : LinkCardAction() {
    /**
     * The counter only grows here; for example, two failures in a row from 0 leave it at 2.
     */
    override fun reduce(state: LinkCardAppState) =
        state.copy(isLoading = false, error = error, numberOfFailedLinkAttempts = state.numberOfFailedLinkAttempts + 1)
}

/** The vault could not tokenize the card. */
data class CardTokenizationError(val error: Exception?) : LinkCardAction() {
    /**
     * A null error becomes a bare Exception so that error is still non-null and the failure shows.
     * Unlike LinkCardError, this does not count as a failed link attempt.
     */
    override fun reduce(state: LinkCardAppState) = state.copy(isLoading = false, error = error ?: Exception())
}

data class NumberChanged(val number: String) : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) = state.copy(cardInfo = state.cardInfo.copy(number = number))
}

data class ExpirationDateChange(val expiration: String) : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) = state.copy(cardInfo = state.cardInfo.copy(expDate = expiration))
}

data class CVVChanged(val cvv: String) : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) = state.copy(cardInfo = state.cardInfo.copy(cvv = cvv))
}

data class ZipCodeChanged(val zipCode: String) : LinkCardAction() {
    override fun reduce(state: LinkCardAppState) = state.copy(cardInfo = state.cardInfo.copy(zipCode = zipCode))
}

/** The form is sent: the card is tokenized, then linked. */
class OnSubmitButtonClicked : LinkCardAction() {
    /**
     * Unlike LinkCard, the previous response is kept here.
     */
    override fun reduce(state: LinkCardAppState) = state.copy(isLoading = true, error = null)
}
