/*
 * Implements RootStateTranslator over PoweredByAppState: the endpoint is fixed at AUTHENTICATED,
 * and the rest is read through an as? cast, so for a state of another type the nullable reads give
 * null.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.model.MarketplaceEnvironment
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByRootStateTranslator : RootStateTranslator {
    override fun getEndPoint(state: BaseAppState): Endpoint = Endpoint.AUTHENTICATED
    override fun getSessionId(state: BaseAppState): String? = (state as? PoweredByAppState)?.sessionID
    override fun isAuthenticated(state: BaseAppState): Boolean? = (state as? PoweredByAppState)?.isAuthenticated()
    override fun getProgramName(state: BaseAppState): String? =
        (state as? PoweredByAppState)?.consumerConfigurationAppState?.rewardsProgramName
    /**
     * Compares with ==, so a foreign state or a null environment counts as not sandbox.
     */
    override fun isUserUsingSandboxToken(state: BaseAppState): Boolean =
        (state as? PoweredByAppState)?.marketplaceEnvironment == MarketplaceEnvironment.SANDBOX
    /**
     * Defaults to true: the powered-by message shows unless the consumer configuration turns it
     * off.
     */
    override fun showPoweredByDoshMessage(state: BaseAppState): Boolean =
        (state as? PoweredByAppState)?.consumerConfigurationAppState?.showPoweredByDoshMessage ?: true
}
