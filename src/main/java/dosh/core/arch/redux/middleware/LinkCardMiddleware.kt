/*
 * Runs the side effects of card linking for a Redux-style store. invoke sends each action to a
 * handler and then always passes it on to the next middleware. Fetching the link configuration and
 * linking a card both call the network repository, and the result comes back as response, success
 * or error actions dispatched through the store. A LinkCardSuccess passes through here again,
 * including one that linkCard dispatches itself, and records an analytics event. Subclasses handle
 * any other action in handleOtherAction.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.BaseThreadRepository
import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.spec.generated.LinkCardSpec
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.utils.AffiliateManager
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.FetchCardLinkConfiguration
import dosh.core.redux.action.FetchCardLinkConfigurationError
import dosh.core.redux.action.FetchCardLinkConfigurationResponse
import dosh.core.redux.action.LinkCard
import dosh.core.redux.action.LinkCardError
import dosh.core.redux.action.LinkCardSuccess
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.Action
import org.rekotlin.DispatchFunction
import org.rekotlin.Middleware

open class LinkCardMiddleware constructor(
    private val networkAPI: BaseThreadRepository,
    private val linkCardAnalyticsService: CardLinkingAnalyticsService,
    private val affiliateManager: AffiliateManager,
    private val linkCardTranslator: LinkCardTranslator
) : Middleware<BaseAppState> {

    override fun invoke(dispatch: DispatchFunction, state: () -> BaseAppState?): (DispatchFunction) -> DispatchFunction =
        { next: DispatchFunction -> { action: Action ->
            state()?.let { safeState ->
                when (action) {
                    is FetchCardLinkConfiguration -> {
                        fetchCardLinkConfiguration(dispatch)
                    }
                    is LinkCard -> {
                        linkCard(action.cardNonce, dispatch)
                    }
                    is LinkCardSuccess -> {
                        linkCardSuccess(state())
                    }
                    else -> handleOtherAction(action, safeState, dispatch)
                }
            }
            next(action)
        }
        }

    private fun fetchCardLinkConfiguration(dispatch: DispatchFunction) {
        networkAPI.getCardLinkConfiguration(success = {
            dispatch(FetchCardLinkConfigurationResponse(it))
        }, failure = {
            dispatch(FetchCardLinkConfigurationError(it))
        })
    }

    private fun linkCardSuccess(appState: BaseAppState?) {
        appState?.let {
            // When the translator has no link-card state, the count falls back to 0, so the event
            // carries didAdd=true and failedAttempts=0.
            val failedAttempts = linkCardTranslator.getLinkCardAppState(appState)?.numberOfFailedLinkAttempts
                ?: 0
            val linked = LinkCardSpec.CreditCardLinked()
            val properties = arrayListOf<Pair<String, Any>>(
                "didAdd" to true,
                "failedAttempts" to failedAttempts
            )
            linkCardAnalyticsService.track(linked.name, *properties.toTypedArray())
        }
    }

    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: DispatchFunction) {}

    fun linkCard(cardNonce: String?, dispatch: DispatchFunction) {
        // A null nonce never reaches the network, and LinkCardError("Invalid Card") is dispatched
        // at once. On success, LinkCardSuccess goes back through the chain, which fires the
        // analytics event, before the refresh of accounts and cards is requested.
        cardNonce?.let {
            networkAPI.addCard(
                cardNonce = cardNonce,
                affiliate = affiliateManager.getAffiliateOrClear(),
                success = {
                    // Notify the success
                    dispatch(LinkCardSuccess(it))
                    // Update the cards
                    dispatch(AccountsAndCardsAction.Refresh)
                },
                failure = { dispatch(LinkCardError(it)) }
            )
        } ?: dispatch(LinkCardError(Throwable("Invalid Card")))
    }
}
