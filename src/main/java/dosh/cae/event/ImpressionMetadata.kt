package dosh.cae.event

import dosh.core.model.feed.Analytic

/**
 * What is tracked when a piece of content is seen: the content's id, the event's name, the
 * event's own attributes and the content's analytics. Equal metadata is tracked once a session.
 */
data class ImpressionMetadata(
    val id: String,
    val eventName: String,
    val eventAttributes: List<Pair<String, Any?>>?,
    val analytics: List<Analytic>?,
    val userId: String? = null
)
