/*
 * Extends AccountsMiddleware with card loading through its handleOtherAction hook. Load and
 * Refresh both start the same card request, and its outcome comes back as a Success or Failure
 * action. The repository is kept here as well as passed to the superclass so that getCards can
 * call it.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.RxPoweredByThreadRepository

import dosh.cae.analytics.AccountsAnalyticsService
import dosh.core.authentication.AuthService
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.utils.noOp

import org.rekotlin.Action
import org.rekotlin.DispatchFunction

class PoweredByAccountsMiddleware(
    private val networkAPI: RxPoweredByThreadRepository,
    accountsAnalyticsService: AccountsAnalyticsService,
    authService: AuthService<out Any>
) : AccountsMiddleware(networkAPI, accountsAnalyticsService, authService) {

    override fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: DispatchFunction) {
        when (action) {
            is AccountsAndCardsAction.Load -> {
                getCards(dispatch)
            }
            is AccountsAndCardsAction.Refresh -> {
                getCards(dispatch)
            }
            else -> {
                // Actions other than Load and Refresh are left alone here.
                noOp()
            }
        }
    }

    /**
     * Each call starts a fresh request. Two quick Load or Refresh actions therefore produce two
     * requests and two result actions.
     */
    private fun getCards(dispatch: DispatchFunction) {
        networkAPI.getCards(
            success = {
                dispatch(AccountsAndCardsAction.Success(it))
            },
            failure = {
                dispatch(AccountsAndCardsAction.Failure(it))
            }
        )
    }
}
