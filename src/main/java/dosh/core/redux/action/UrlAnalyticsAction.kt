package dosh.core.redux.action

import dosh.core.model.UrlActionAnalytics
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

sealed class UrlAnalyticsAction : DoshAction() {
    /** A link with analytics was followed: its event is tracked. */
    data class Track(val analytics: UrlActionAnalytics) : UrlAnalyticsAction() {
        override fun reduce(state: PoweredByAppState) {}
    }
}
