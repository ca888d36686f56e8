package com.solsaren.poweredby.ui.cardlinking

import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByCardLinkTranslator : LinkCardTranslator {
    override fun getLinkCardAppState(state: BaseAppState) = (state as? PoweredByAppState)?.linkCardAppState
    override fun getCardVaultingState(state: BaseAppState) = (state as? PoweredByAppState)?.cardVaultingAppState
    // The partner signs the user in before the SDK opens, so a powered-by user has always signed up.
    override fun getHasUserSignedUp(state: BaseAppState) = (state as? PoweredByAppState)?.isAuthenticated() == true
}
