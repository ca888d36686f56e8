package dosh.core.model

import java.io.Serializable

/**
 * The event tracked when a link is followed, with its properties in the order the server sent them.
 */
data class UrlActionAnalytics(
    val name: String,
    val properties: List<Pair<String, String>>
) : Serializable
