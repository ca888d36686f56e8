package dosh.core.redux.appstate

/**
 * A reverse-geocoded place: its city, its state, and the line shown for it.
 */
data class Address(
    val city: String?,
    val state: String?,
    val displayableAddress: String
)
