package dosh.core.arch.redux.middleware

import org.rekotlin.DispatchFunction

/** The names some middlewares here give the store's types without importing them. */
typealias Middleware<State> = org.rekotlin.Middleware<State>
typealias MiddlewareGetAction<State> = DispatchFunction
typealias MiddlewareDispatchAction<State> = DispatchFunction
typealias Dispatch = DispatchFunction
