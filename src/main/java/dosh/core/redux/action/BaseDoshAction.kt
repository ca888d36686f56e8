/*
 * Another name for DoshAction: both names refer to the same type.
 */
package dosh.core.redux.action

import dosh.core.redux.DoshAction

typealias BaseDoshAction = DoshAction
