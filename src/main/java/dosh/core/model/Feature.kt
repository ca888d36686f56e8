package dosh.core.model

/**
 * A feature flag: whether it is on, and the variables the server sent with it.
 */
data class Feature(
    val enabled: Boolean = false,
    val variables: Any? = null,
    val name: String? = null
)
