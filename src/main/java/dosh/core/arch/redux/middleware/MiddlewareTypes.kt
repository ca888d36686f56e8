package dosh.core.arch.redux.middleware

import org.meldevan.DispatchFunction

/** The names some middlewares here give the store's types without importing them. */
typealias Middleware<State> = org.meldevan.Middleware<State>
typealias MiddlewareGetAction<State> = DispatchFunction
typealias MiddlewareDispatchAction<State> = DispatchFunction
typealias Dispatch = DispatchFunction
