/*
 * Follows the Redux store and republishes the program name from each new app state as LiveData.
 * The view model subscribes itself on creation and unsubscribes in onCleared, so the store holds
 * no reference to it after it is cleared.
 */
package com.solsaren.poweredby.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.extensions.update
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

internal class ConsumerConfigurationViewModel(
    private val store: StoreType<PoweredByAppState>,
    private val rootStateTranslator: RootStateTranslator
) : ViewModel(), StoreSubscriber<PoweredByAppState> {

    var uiOptions: PoweredByUiOptions? = null

    /**
     * Starts as an empty string until the store delivers a state.
     */
    private val _rewardsProgramNameLiveData = MutableLiveData("")
    val rewardsProgramNameLiveData: LiveData<String> = _rewardsProgramNameLiveData

    init {
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    override fun newState(state: PoweredByAppState) {
        _rewardsProgramNameLiveData.update(rootStateTranslator.getProgramName(state))
    }
}
