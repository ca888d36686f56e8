package dosh.core.model

/** The offers widget as the server answered: its offers, or null when it has none. */
data class OffersWidgetResponse(val widgetDetails: OffersWidgetDetails?)

/** A widget's session and the offers it shows, or what to show when it has none. */
data class OffersWidgetDetails(
    val sessionId: String?,
    val items: List<OffersWidgetItem>,
    val button: ActionButton?,
    val emptyTitle: String? = null,
    val emptyDescription: String? = null
)
