/*
 * Reducers that keep per-brand favorite status in state.favoritesMap, keyed by brand id, and
 * change those entries in place. An attempt action updates the existing entry through dirtyUpdate,
 * or adds a new one, before the request result is known. A success action then clears
 * isRequestInFlight, stores the final favorite value and sets wasAttemptToFavoriteSuccessful to
 * true, while a failure action calls rollback on the entry. The clear actions later reset that
 * success flag to null.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FavoriteState
import dosh.core.redux.appstate.PoweredByAppState

sealed class FavoriteAction : DoshAction() {

  enum class BrandFavoritedSource {
    CASHBACK_ALERT, BRAND_FAVORITES, FAVORITES_LIST
  }

  data class AttemptToFavoriteBrand(val brandId: String, val brandName: String, val source: BrandFavoritedSource) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      // An existing entry is changed through dirtyUpdate rather than replaced, so its stored brand
      // name is kept.
      val favoriteState = state.favoritesMap[brandId]
      if (favoriteState != null) {
        favoriteState.dirtyUpdate(true)
      } else {
        // The second constructor argument is true here and false in the unfavorite path, while the
        // third is true in both.
        state.favoritesMap[brandId] = FavoriteState(brandName, true, true)
      }
    }
  }

  data class AttemptToUnFavoriteBrand(val brandId: String, val brandName: String, val source: BrandFavoritedSource) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      val favoriteState = state.favoritesMap[brandId]
      if (favoriteState != null) {
        favoriteState.dirtyUpdate(true)
      } else {
        state.favoritesMap[brandId] = FavoriteState(brandName, false, true)
      }
    }
  }

  data class FavoriteSuccess(val brandId: String) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      // The safe call makes a result for a brand id with no map entry do nothing.
      state.favoritesMap[brandId]?.apply {
        isRequestInFlight = false
        favorite = true
        // This flag has three states: true after a confirmed result, null once cleared, and
        // whatever the entry held before that.
        wasAttemptToFavoriteSuccessful = true
      }
    }
  }

  data class FavoriteFailure(val brandId: String = "") : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      // Favorite failure passes false to rollback, while UnFavoriteFailure passes true.
      state.favoritesMap[brandId]?.rollback(false)
    }
  }

  data class UnFavoriteSuccess(val brandId: String) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      state.favoritesMap[brandId]?.apply {
        isRequestInFlight = false
        favorite = false
        wasAttemptToFavoriteSuccessful = true
      }
    }
  }

  data class UnFavoriteFailure(val brandId: String) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      state.favoritesMap[brandId]?.rollback(true)
    }
  }

  /**
   * The reducer is empty, so dispatching this leaves state unchanged.
   */
  object FavoritesScreenAnalytic : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {}
  }

  /**
   * The flag travels with the action, but this reducer does not write it into state.
   */
  data class UpdateUserHasFavorited(val hasUserEverFavorited: Boolean) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
    }
  }

  data class ClearSuccessfulAttempt(val brandId: String) : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      // This clears the flag even when a request is in flight, unlike ClearSuccessfulAttempts.
      state.favoritesMap[brandId]?.apply {
        wasAttemptToFavoriteSuccessful = null
      }
    }
  }

  /**
   * ClearSuccessfulAttempts
   * This loops through all existing brands and, when there is a successful
   * attempt to unfavorite or favorite a brand with no request in flight,
   * it sets wasAttemptToFavoriteSuccessful to null
   */
  object ClearSuccessfulAttempts : FavoriteAction() {
    override fun reduce(state: PoweredByAppState) {
      state.favoritesMap.entries.forEach {
        val favoriteState = it.value
        // Entries whose flag is false or null are skipped as well as in-flight ones, so only
        // confirmed results are reset.
        if (!favoriteState.isRequestInFlight && favoriteState.wasAttemptToFavoriteSuccessful == true)
          favoriteState.apply { wasAttemptToFavoriteSuccessful = null }
      }
    }
  }
}
