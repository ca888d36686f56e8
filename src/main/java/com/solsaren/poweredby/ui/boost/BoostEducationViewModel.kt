/*
 * Sends the boost-education screen's shown event to the redux store as one
 * BoostEducationShownAction dispatch.
 */
package com.solsaren.poweredby.ui.boost

import androidx.lifecycle.ViewModel
import dosh.core.redux.action.BoostAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.StoreType

class BoostEducationViewModel(private val store: StoreType<out BaseAppState>) : ViewModel() {
    fun onShown() = store.dispatch(BoostAction.BoostEducationShownAction)
}
