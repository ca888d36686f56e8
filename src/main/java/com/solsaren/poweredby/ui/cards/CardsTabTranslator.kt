/*
 * Pulls the accounts slice from an app state; implementations may return null.
 */
package com.solsaren.poweredby.ui.cards

import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.BaseAppState

interface CardsTabTranslator {
    fun getAccountsAppState(state: BaseAppState): AccountsAppState?
}
