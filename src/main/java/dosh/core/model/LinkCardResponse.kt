package dosh.core.model

/**
 * The linked card and the alerts to show after linking: an optional info alert first, then the
 * link's own alert (the repository fills them in that order).
 */
data class LinkCardResponse(
    val card: Card?,
    val infoAlert: BasicAlert?,
    val alert: BasicAlert? = null
)
