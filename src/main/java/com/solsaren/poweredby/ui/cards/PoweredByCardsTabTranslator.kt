/*
 * Reads accounts state only from a PoweredByAppState; the safe cast makes any other state yield
 * null.
 */
package com.solsaren.poweredby.ui.cards

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByCardsTabTranslator : CardsTabTranslator {
    override fun getAccountsAppState(state: BaseAppState) = (state as? PoweredByAppState)?.accountsAppState
}
