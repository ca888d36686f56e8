/*
 * Starts and ends an offer share by setting the sharing slice or setting it to null.
 */
package dosh.core.redux.action

import dosh.core.model.offers.OfferSharingSource
import dosh.core.model.offers.OfferSharingState
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.OfferSharingAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class OfferSharingAction : DoshAction() {
    /** A share was started: it is in progress until the screen reports it done. */
    data class Initialize(val source: OfferSharingSource) : OfferSharingAction() {
        override fun reduce(state: PoweredByAppState) {
            // A fresh object is built instead of a copy, so nothing from an earlier share carries
            // over.
            state.offerSharingAppState = OfferSharingAppState(source, OfferSharingState.InProgress)
        }
    }

    object Reset : OfferSharingAction() {
        override fun reduce(state: PoweredByAppState) {
            // Null is the "no share" state.
            state.offerSharingAppState = null
        }
    }
}
