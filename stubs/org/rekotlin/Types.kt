// Stand-in for the redux store library named org.rekotlin (no registry serves it): the function
// types its callers name.
package org.rekotlin

typealias DispatchFunction = (Action) -> Unit

/** Given the store's dispatch and state getter and the next dispatch in the chain, a middleware returns its own dispatch. */
typealias Middleware<State> = (DispatchFunction, () -> State?) -> (DispatchFunction) -> DispatchFunction

/** Returns the state after the action; it is given the current state (null before the first). */
typealias Reducer<State> = (action: Action, state: State?) -> State
