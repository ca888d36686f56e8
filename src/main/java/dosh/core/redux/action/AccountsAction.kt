package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.PoweredByAppState

sealed class AccountsAction : DoshAction() {
    /** An image of the SDK's screens failed to load from this url; the state keeps nothing of it. */
    data class ImageLoadErrorAction(val url: String) : AccountsAction() {
        override fun reduce(state: PoweredByAppState) = Unit
    }
}
