package dosh.core.redux.appstate

import dosh.core.model.OffersWidgetDetails

/** Each offers widget on screen, by its id. */
data class PoweredByOffersWidgetAppState(
    val widgets: MutableMap<String, PoweredByOffersWidgetEntry> = mutableMapOf()
)

/** A widget's fetch: in flight, its offers or its error, and whether the user opened it. */
data class PoweredByOffersWidgetEntry(
    var fetching: Boolean = false,
    var used: Boolean = false,
    var widgetDetails: OffersWidgetDetails? = null,
    var error: Throwable? = null
)
