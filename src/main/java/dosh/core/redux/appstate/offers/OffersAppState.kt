/*
 * Keeps the offers location-search state in a var that can be swapped whole.
 */
package dosh.core.redux.appstate.offers

data class OffersAppState(
    var locationSearchAppState: OffersLocationSearchAppState = OffersLocationSearchAppState()
)
