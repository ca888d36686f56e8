// Stand-in for the redux store library named org.meldevan (no registry serves it): told of each
// new state.
package org.meldevan

interface StoreSubscriber<in State> {
    fun newState(state: State)
}
