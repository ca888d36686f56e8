package dosh.core.redux.action

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AccountSummaryAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class AccountSummaryAction : DoshAction() {
    /** The host app's user name and profile image, shown at the top of the account summary. */
    data class UserUpdateAccountSummaryAction(val name: String?, val profileImageUrl: String?) : AccountSummaryAction() {
        override fun reduce(state: PoweredByAppState) {
            state.accountSummaryAppState = AccountSummaryAppState(name, profileImageUrl)
        }
    }
}
