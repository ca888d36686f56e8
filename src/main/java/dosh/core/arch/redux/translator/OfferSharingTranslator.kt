/*
 * Extracts the OfferSharingAppState from an app state, or null when there is none.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.OfferSharingAppState

interface OfferSharingTranslator {
    fun getOfferSharingAppState(state: BaseAppState): OfferSharingAppState?
}
