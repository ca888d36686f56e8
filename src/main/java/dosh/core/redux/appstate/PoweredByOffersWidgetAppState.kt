package dosh.core.redux.appstate

import dosh.core.model.OffersWidgetResponse

/** Each offers widget on screen, by its id. */
data class PoweredByOffersWidgetAppState(
    val widgets: MutableMap<String, PoweredByOffersWidgetEntry> = mutableMapOf()
)

data class PoweredByOffersWidgetEntry(
    var loading: Boolean = false,
    var error: Throwable? = null,
    var response: OffersWidgetResponse? = null
)
