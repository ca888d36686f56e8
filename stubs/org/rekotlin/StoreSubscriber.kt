// Stand-in for the redux store library named org.rekotlin (no registry serves it): told of each
// new state.
package org.rekotlin

interface StoreSubscriber<in State> {
    fun newState(state: State)
}
