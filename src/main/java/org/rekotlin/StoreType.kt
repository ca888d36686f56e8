/*
 * Declares a store that exposes current State, accepts dispatched actions, and adds or removes
 * subscribers.
 */
package org.rekotlin

interface StoreType<State: StateType> {

    val state: State

    fun dispatch(action: Action)

    fun <S : StoreSubscriber<in State>> subscribe(subscriber: S)

    fun <SelectedState> unsubscribe(subscriber: StoreSubscriber<SelectedState>)

    val dispatchFunction: DispatchFunction
}
