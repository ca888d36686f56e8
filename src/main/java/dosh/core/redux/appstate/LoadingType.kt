package dosh.core.redux.appstate

/** Whether data is fetched for the first time or refreshed. */
enum class LoadingType { FETCH, REFRESH }
