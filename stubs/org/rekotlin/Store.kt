// Stand-in for the redux store library named org.rekotlin (no registry serves it), written from
// this project's callers: dispatch runs the action through the middlewares in their order, then
// the reducer, then tells every subscriber the new state, on the dispatching thread.
package org.rekotlin

class Store<State : StateType>(
    private val reducer: Reducer<State>,
    state: State?,
    middleware: List<Middleware<State>> = emptyList()
) : StoreType<State> {

    private var currentState: State = reducer(Init, state)
    private val subscribers = mutableListOf<StoreSubscriber<in State>>()
    private var isDispatching = false

    override val state: State
        get() = currentState

    override val dispatchFunction: DispatchFunction = middleware.foldRight({ action: Action -> reduce(action) }) { mw, next ->
        mw({ action -> dispatch(action) }, { currentState })(next)
    }

    override fun dispatch(action: Action) {
        dispatchFunction(action)
    }

    private fun reduce(action: Action) {
        check(!isDispatching) { "A reducer dispatched an action: $action" }
        isDispatching = true
        try {
            currentState = reducer(action, currentState)
        } finally {
            isDispatching = false
        }
        val state = currentState
        subscribers.toList().forEach { it.newState(state) }
    }

    override fun <S : StoreSubscriber<in State>> subscribe(subscriber: S) {
        if (subscribers.any { it === subscriber }) return
        subscribers.add(subscriber)
        subscriber.newState(currentState)
    }

    override fun <SelectedState> unsubscribe(subscriber: StoreSubscriber<SelectedState>) {
        subscribers.removeAll { it === subscriber }
    }

    /** The action reduced once when the store is built, to give the initial state. */
    object Init : Action
}
