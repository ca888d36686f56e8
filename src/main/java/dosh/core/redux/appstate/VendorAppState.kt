package dosh.core.redux.appstate

/** Keys of the vendors the user's configuration names. */
data class VendorAppState(var buttonApplicationId: String? = null)
