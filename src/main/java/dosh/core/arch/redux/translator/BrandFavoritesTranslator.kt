/*
 * Extracts the brand favorites map from an app state; unlike its sibling translators, the result
 * is never null.
 */
package dosh.core.arch.redux.translator

import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.BrandFavoritesMap

interface BrandFavoritesTranslator {
    fun getBrandFavoritesMap(state: BaseAppState): BrandFavoritesMap
}
