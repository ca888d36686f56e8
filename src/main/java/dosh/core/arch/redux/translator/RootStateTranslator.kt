/*
 * PoweredByAuthenticationMiddleware passes it, with FeatureTranslator, into
 * AuthenticationMiddleware; isAuthenticated may be null, while the sandbox and powered-by checks
 * must always answer true or false.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.redux.appstate.BaseAppState

/**
 * Reads the session-wide part of the app's state.
 */
interface RootStateTranslator {
    fun getEndPoint(state: BaseAppState): Endpoint
    fun getSessionId(state: BaseAppState): String?
    fun isAuthenticated(state: BaseAppState): Boolean?
    fun getProgramName(state: BaseAppState): String?
    fun isUserUsingSandboxToken(state: BaseAppState): Boolean
    fun showPoweredByDoshMessage(state: BaseAppState): Boolean
}
