/*
 * Connects a ReKotlin store to LiveData for the cards tab. It subscribes on creation and
 * unsubscribes in onCleared, and it turns each new state into card, loading and error values.
 * Delinking, renaming, refreshing, retrying and error acknowledgement only dispatch actions, and
 * their results come back through newState. load pushes the current state at once rather than
 * waiting for the next change.
 */
package com.solsaren.poweredby.ui.cards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.model.Card
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.action.CardsAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.LoadingType
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

class CardsTabViewModel(
    application: Application,
    private val store: StoreType<out BaseAppState>,
    private val cardsTabTranslator: CardsTabTranslator
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    val cards: MutableLiveData<List<Card>?> = MutableLiveData()
    val fullScreenLoading: MutableLiveData<Boolean> = MutableLiveData()
    val dotsLoading: MutableLiveData<Boolean> = MutableLiveData()
    val pullToRefreshLoading: MutableLiveData<Boolean> = MutableLiveData()
    val fullScreenError: MutableLiveData<Throwable?> = MutableLiveData()
    val delinkModalError: MutableLiveData<Throwable?> = MutableLiveData()
    val setCardNameModalError: MutableLiveData<Throwable?> = MutableLiveData()

    init {
        store.subscribe(this)
    }

    /**
     * Gives a newly attached view its values at once, without waiting for a dispatch.
     */
    fun load() {
        newState(store.state)
    }

    fun delinkCard(card: Card) {
        store.dispatch(CardsAction.DeLink.Load(card))
    }

    fun editNickname(card: Card, cardName: String) {
        store.dispatch(CardsAction.SetCardName.Set(card, cardName))
    }

    fun errorModalHandled() {
        store.dispatch(CardsAction.ErrorHandled)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun pullToRefresh() {
        store.dispatch(AccountsAndCardsAction.Refresh)
    }

    fun retry() {
        store.dispatch(AccountsAndCardsAction.Load)
    }

    /**
     * A null translation leaves every LiveData unchanged. The loading type decides which indicator
     * gets the flag: FETCH drives the dots, REFRESH drives the pull-to-refresh spinner, and any
     * other type updates neither.
     */
    override fun newState(state: BaseAppState) {
        val accountsAppState = cardsTabTranslator.getAccountsAppState(state)
        accountsAppState?.apply {
            this@CardsTabViewModel.cards.update(accountsAppState.cards)
            // Full-screen loading follows only the delink operation, not the accounts fetch.
            fullScreenLoading.update(accountsAppState.delink.loading)
            val isLoading = accountsAppState.accountsLoading.isLoading
            when (accountsAppState.accountsLoading.type) {
                LoadingType.FETCH -> dotsLoading.update(isLoading)
                LoadingType.REFRESH -> pullToRefreshLoading.update(isLoading)
                else -> { }
            }
            fullScreenError.update(accountsAppState.accountsError)
            delinkModalError.update(accountsAppState.delink.error)
            setCardNameModalError.update(accountsAppState.setCardName.error)
        }
    }
}
