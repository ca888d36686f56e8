package dosh.core.redux

import dosh.core.redux.appstate.PoweredByAppState
import org.meldevan.Middleware
import org.meldevan.Store
import org.meldevan.StoreType

object PoweredByReduxBuilder {
    fun build(
        reducer: PoweredByAppReducer,
        state: PoweredByAppState,
        middlewares: List<Middleware<PoweredByAppState>>
    ): StoreType<PoweredByAppState> = Store(reducer, state, middlewares)
}
