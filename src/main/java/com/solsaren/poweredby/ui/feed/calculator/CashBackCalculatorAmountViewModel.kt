/*
 * Holds the feed deep link and the current spend offset for the amount modal. When entry finishes,
 * it dispatches both to the store, using 0 if no progress has been set.
 */
package com.solsaren.poweredby.ui.feed.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

internal class CashBackCalculatorAmountViewModel(private val store: StoreType<out BaseAppState>) : ViewModel() {
    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null

    val progress = MutableLiveData<Int>()

    fun onAmountChangeFinished() {
        // Without a deep link, nothing is dispatched.
        if (feedActionDeepLink != null) {
            val amount = progress.value ?: 0
            store.dispatch(FeedAction.CashBackCalculatorSpendAmountChangeFinished(amount, feedActionDeepLink!!))
        }
    }
}
