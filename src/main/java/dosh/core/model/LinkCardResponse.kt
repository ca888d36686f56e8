package dosh.core.model

/** The linked card and the alerts to show after linking. */
data class LinkCardResponse(
    val card: Card?,
    val basicAlert: BasicAlert?,
    val infoAlert: BasicAlert? = null
)
