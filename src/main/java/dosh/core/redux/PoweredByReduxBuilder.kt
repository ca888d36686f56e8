/*
 * Wraps rekotlin's Store constructor: the reducer, starting state and middleware list go in as
 * given, and the result comes back as a StoreType.
 */
package dosh.core.redux

import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.Middleware
import org.rekotlin.Store
import org.rekotlin.StoreType

object PoweredByReduxBuilder {
    fun build(
        reducer: PoweredByAppReducer,
        state: PoweredByAppState,
        middlewares: List<Middleware<PoweredByAppState>>
    ): StoreType<PoweredByAppState> = Store(reducer, state, middlewares)
}
