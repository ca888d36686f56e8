/*
 * Pairs an offer-sharing state with the source it came from.
 */
package dosh.core.redux.appstate

import dosh.core.model.offers.OfferSharingSource
import dosh.core.model.offers.OfferSharingState

data class OfferSharingAppState(val source: OfferSharingSource, val state: OfferSharingState)
