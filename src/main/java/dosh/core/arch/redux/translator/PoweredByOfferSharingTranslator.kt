/*
 * Returns offerSharingAppState of a PoweredByAppState, and null for a state of any other type.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByOfferSharingTranslator : OfferSharingTranslator {
    override fun getOfferSharingAppState(state: BaseAppState) = (state as? PoweredByAppState)?.offerSharingAppState
}
