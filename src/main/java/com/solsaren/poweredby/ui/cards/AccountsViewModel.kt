/*
 * Holds a pull-to-refresh flag that starts false, which callers set and observers read through a
 * read-only LiveData.
 */
package com.solsaren.poweredby.ui.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AccountsViewModel : ViewModel() {

    private val _pullToRefresh = MutableLiveData(false)
    val pullToRefresh: LiveData<Boolean>
        get() = _pullToRefresh

    fun setPullToRefresh(pullToRefresh: Boolean) {
        _pullToRefresh.value = pullToRefresh
    }
}
