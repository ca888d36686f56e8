package dosh.core.redux.appstate

import org.meldevan.StateType

interface BaseAppState : StateType
