/*
 * Defines the offers-widget actions. Each one changes the entry for its widget id in the
 * offers-widget slice of the app state. A fetch creates that entry, and the success, error and
 * load actions only change an entry that already exists.
 */
package dosh.core.arch.redux.action

import dosh.core.model.OffersWidgetResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState
import dosh.core.redux.appstate.PoweredByOffersWidgetAppState
import dosh.core.redux.appstate.PoweredByOffersWidgetEntry

sealed class PoweredByOffersWidgetAction : DoshAction() {

    /**
     * The whole-state reducer hands only the widget slice to the abstract overload; success
     * overrides it to also write the top-level session.
     */
    override fun reduce(state: PoweredByAppState) = reduce(state.poweredByOffersWidgetAppState)
    abstract fun reduce(state: PoweredByOffersWidgetAppState)

    data class FetchOffersWidget(val widgetId: String, val markAsUsed: Boolean) :
        PoweredByOffersWidgetAction() {
        override fun reduce(state: PoweredByOffersWidgetAppState) {
            // Replaces any earlier entry for this id, so the details and error from a previous
            // fetch are gone while the new one runs.
            state.widgets[widgetId] =
                PoweredByOffersWidgetEntry(fetching = true, used = markAsUsed)
        }
    }

    data class FetchOffersWidgetSuccess(val widgetId: String, val response: OffersWidgetResponse) :
        PoweredByOffersWidgetAction() {
        override fun reduce(state: PoweredByOffersWidgetAppState) {
            // If no fetch entry exists for the id, nothing changes here.
            state.widgets[widgetId]?.let {
                it.fetching = false
                it.widgetDetails = response.offersWidget
            }
        }

        override fun reduce(state: PoweredByAppState) {
            super.reduce(state)
            // Runs after the slice update, even without an entry; a null widget sets the session
            // to null.
            state.sessionID = response.offersWidget?.session
        }
    }

    data class FetchOffersWidgetError(val widgetId: String, val throwable: Throwable) :
        PoweredByOffersWidgetAction() {
        override fun reduce(state: PoweredByOffersWidgetAppState) {
            state.widgets[widgetId]?.let {
                it.fetching = false
                it.error = throwable
            }
        }
    }

    data class LoadOffersWidget(val widgetId: String) : PoweredByOffersWidgetAction() {

        override fun reduce(state: PoweredByOffersWidgetAppState) {
            state.widgets[widgetId]?.let {
                it.used = true
            }
        }
    }
}
