package dosh.core.redux.appstate

/** The screen that started a load. */
data class Screen(val name: String)
