/*
 * Never returns null: a state that is not a PoweredByAppState, or a null favoritesMap, yields a
 * new default BrandFavoritesMap on each call.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.BrandFavoritesMap
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByFavoritesTranslator : BrandFavoritesTranslator {
    override fun getBrandFavoritesMap(state: BaseAppState) = (state as? PoweredByAppState)?.favoritesMap ?: BrandFavoritesMap()
}
