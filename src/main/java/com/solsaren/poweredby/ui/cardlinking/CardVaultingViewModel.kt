/*
 * Gives card-linking screens card tokenization and CVV nonces through a card vault that is built
 * on first use. The first request stores a pending callback and dispatches a Braintree
 * configuration fetch. As a store subscriber, newState waits until the token has finished loading,
 * then passes the token or error to that callback, which builds and initializes the vault. Later
 * requests reuse the cached vault, and every failure is tracked as a Braintree API error before it
 * reaches the caller.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.solsaren.cardvaulting.CardVaulting
import com.solsaren.cardvaulting.DoshCardVaulting
import dosh.cae.CAEAnalyticsService
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.model.CardModel
import dosh.core.redux.action.CardVaultingAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

abstract class CardVaultingViewModel(
    private val store: StoreType<out BaseAppState>,
    private val caeAnalyticsService: CAEAnalyticsService,
    application: Application,
    private val linkCardTranslator: LinkCardTranslator,
    private val doshCardVaulting: DoshCardVaulting = com.solsaren.cardvaulting.DoshCardVaulting(),
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {
    internal var cardVaulting: CardVaulting? = null

    /**
     * Holds one pending request. A second call made before the token arrives replaces it, so only
     * the latest request's callbacks run.
     */
    private var onTokenCallback: ((String?, Throwable?) -> Unit)? = null

    private fun getVault(
        fragment: Fragment,
        success: (CardVaulting) -> Unit,
        error: (Exception) -> Unit,
    ) {
        cardVaulting.let {
            if (it != null) {
                success(it)
            } else {
                // The vault is created once the Braintree token arrives through newState
                onTokenCallback = { token, tokenThrowable ->
                    token?.let {
                        // The vault is cached only after init succeeds, so after a failed init the
                        // next request fetches the configuration again.
                        doshCardVaulting.createProviderForBraintree(fragment, it).init(
                            successListener = {
                                this.cardVaulting = it
                                success(it)
                            },
                            errorListener = { error(it) },
                        )
                    }
                    tokenThrowable?.let { error(Exception(it)) }
                }
                // The state changes this produces reach newState, which then invokes the callback
                // stored above.
                store.dispatch(CardVaultingAction.FetchBraintreeConfiguration)
            }
        }
    }

    /**
     * Shared by vault creation failures and by failures of the vault operations themselves.
     */
    private fun handleError(
        error: (Exception) -> Unit,
        ex: Exception,
    ) {
        caeAnalyticsService.trackBrainTreeApiError()
        error(ex)
    }

    fun getCvvNonce(
        fragment: Fragment,
        cvv: String?,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        getVault(
            fragment = fragment,
            success = { it.getCvvNonce(cvv, onSuccess) { handleError(onError, it) } },
            error = { handleError(onError, it) },
        )
    }

    override fun onCleared() {
        store.unsubscribe(this)
        // Cleanup happens only if a vault was actually built.
        cardVaulting?.cleanUp()
    }

    fun tokenizeCard(
        fragment: Fragment,
        card: CardModel,
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        getVault(
            fragment = fragment,
            success = { it.tokenizeCard(card, onSuccess) { handleError(onError, it) } },
            error = { handleError(onError, it) },
        )
    }

    override fun newState(state: BaseAppState) {
        this.onTokenCallback?.let {
            // When there is no vault state yet, the callback stays pending.
            val cardVaulting = linkCardTranslator.getCardVaultingState(state) ?: return

            val isLoading = cardVaulting.isLoadingBraintreeToken
            // While the token is loading, the callback stays pending. Once loading ends, it is
            // cleared before it is invoked, so it runs once even if invoking it causes further
            // state updates.
            if (!isLoading) {
                this.onTokenCallback = null
                it.invoke(cardVaulting.braintreeToken, cardVaulting.braintreeTokenError)
            }
        }
    }
}
