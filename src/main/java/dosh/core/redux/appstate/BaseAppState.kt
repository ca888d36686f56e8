/*
 * Marks app-state slices as ReKotlin state types that a store can hold.
 */
package dosh.core.redux.appstate

import org.rekotlin.StateType

interface BaseAppState : StateType
