/*
 * Tracks whether loading is active, its kind (fetch by default) and the optional source screen.
 */
package dosh.core.redux.appstate

data class Loading(
    var isLoading: Boolean = false,
    var type: LoadingType = LoadingType.FETCH,
    var from: Screen? = null
)
