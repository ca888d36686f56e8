/*
 * Runs side effects for offers widget actions, then passes every action on to the next handler. A
 * FetchOffersWidget action starts a network request for that widget, and the request's callbacks
 * dispatch a success or error action carrying the same widget id. A LoadOffersWidget action
 * dispatches a fetch only when the widget has no state yet or its state is marked used. When the
 * state getter returns null, no side effect runs, but the action still reaches next.
 */
package dosh.core.arch.redux.middleware

import com.solsaren.network.threading.CancelableRequest
import com.solsaren.network.threading.RxPoweredByThreadRepository

import dosh.core.arch.redux.action.PoweredByOffersWidgetAction
import dosh.core.redux.appstate.PoweredByAppState

/**
 *  Middleware to populate offers widget
 */
class PoweredByOffersWidgetMiddleware(private val threadRepository: RxPoweredByThreadRepository) :
        Function2<Dispatch, () -> PoweredByAppState?, (Dispatch) -> Dispatch> {
    /**
     * Holds the latest request per widget id, so a newer fetch for the same id can cancel the
     * older one.
     */
    private val widgetRequests = mutableMapOf<String, CancelableRequest>()

    private fun fetchOffersWidgetContent(widgetId: String, poweredByAppState: PoweredByAppState, dispatch: Dispatch) {
        widgetRequests[widgetId]?.cancel()
        widgetRequests[widgetId] = threadRepository.getOffersWidget(
                sessionID = poweredByAppState.sessionID,
                onSuccess = { offersWidgetResponse ->
                    dispatch(PoweredByOffersWidgetAction.FetchOffersWidgetSuccess(widgetId, offersWidgetResponse))
                },
                onError = { throwable ->
                    dispatch(PoweredByOffersWidgetAction.FetchOffersWidgetError(widgetId, throwable))
                })
    }

    private fun loadOffersWidget(action: PoweredByOffersWidgetAction.LoadOffersWidget,
                                 poweredByAppState: PoweredByAppState,
                                 dispatch: Dispatch) {
        val widgetState = poweredByAppState.poweredByOffersWidgetAppState.widgets[action.widgetId]
        // For example, a widget that is already loaded and not yet used triggers no fetch.
        if (widgetState == null || widgetState.used) {
            dispatch(PoweredByOffersWidgetAction.FetchOffersWidget(action.widgetId, true))
        }
    }

    override fun invoke(dispatch: Dispatch, state: () -> PoweredByAppState?): (Dispatch) -> Dispatch = { next ->
        { action ->
            state()?.apply {
                when (action) {
                    is PoweredByOffersWidgetAction.FetchOffersWidget -> fetchOffersWidgetContent(action.widgetId, this, dispatch)
                    is PoweredByOffersWidgetAction.LoadOffersWidget -> loadOffersWidget(action, this, dispatch)
                }
            }
            next(action)
        }
    }
}
