/*
 * Reads card linking from the app state: the link card and card vaulting substates, each nullable,
 * and whether the user has signed up.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.CardVaultingAppState
import dosh.core.redux.appstate.LinkCardAppState

interface LinkCardTranslator {
    fun getLinkCardAppState(state: BaseAppState): LinkCardAppState?
    fun getCardVaultingState(state: BaseAppState): CardVaultingAppState?
    fun getHasUserSignedUp(state: BaseAppState): Boolean
}
