/*
 * An action held for later dispatch, with its id, group id and dispatch time.
 */
package dosh.core.redux.appstate

import dosh.core.redux.action.BaseDoshAction
import org.joda.time.DateTime

data class DelayActionEntry(
    val id: String,
    val actionToDelay: BaseDoshAction,
    val groupId: String,
    val dispatchDateTime: DateTime
)
