package com.solsaren.poweredby.ui.toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.arch.redux.translator.ToastTranslator
import dosh.core.model.Toast
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.StoreSubscriber
import org.rekotlin.StoreType

/**
 * Hands the store's queued toasts to the screen one at a time: the next one is posted once the
 * screen reports the current one shown. Toasts queued before this view model existed are skipped.
 */
class ToastViewModel(
    private val store: StoreType<PoweredByAppState>,
    private val toastTranslator: ToastTranslator
) : ViewModel(), StoreSubscriber<PoweredByAppState> {

    private val _toastLiveData = MutableLiveData<Toast?>()
    val toastLiveData: LiveData<Toast?> = _toastLiveData

    private var shownCount = toastTranslator.getToastMessages(store.state)?.size ?: 0
    private var showing = false

    init {
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    override fun newState(state: PoweredByAppState) {
        val toasts = toastTranslator.getToastMessages(state) ?: return
        if (!showing && shownCount < toasts.size) {
            showing = true
            _toastLiveData.value = toasts[shownCount]
        }
    }

    fun onToastShown() {
        shownCount++
        showing = false
        _toastLiveData.value = null
        newState(store.state)
    }
}
