/*
 * Whether a travel search is pending, as a nullable Boolean; PoweredByTravelTranslator always
 * answers false.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState

interface TravelTranslator {
    fun isPendingTravelSearch(state: BaseAppState): Boolean?
}
