/*
 * Mutable state for one fetch: its data, loading flag, error, load type and source screen.
 */
package dosh.core.redux.appstate

data class DataFetch<T>(
    var data: T? = null,
    var loading: Boolean = false,
    var error: Throwable? = null,
    var type: LoadingType = LoadingType.FETCH,
    var from: Screen? = null
)
