/*
 * Answers feature questions for the powered-by app state by reading its features state; any other
 * BaseAppState yields null feature state and a disabled search feature.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint

import dosh.core.model.features.ProjectJoinFeature
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeaturesAppState
import dosh.core.redux.appstate.PoweredByAppState

class PoweredByFeatureTranslator : FeatureTranslator {
    /**
     * The as? cast returns null instead of throwing when the state is another type.
     */
    override fun getFeatureAppState(state: BaseAppState): FeaturesAppState? = (state as? PoweredByAppState)?.featuresAppState
    override fun getEndPoint(state: BaseAppState): Endpoint = Endpoint.AUTHENTICATED
    override fun isSearchFeatureEnabled(state: BaseAppState): Boolean = getFeatureAppState(state)?.searchContentFeed?.enabled ?: false
    /**
     * Boost and both share buttons are fixed off here, and the project join experiment hook does
     * nothing.
     */
    override fun isBoostFeatureEnabled(state: BaseAppState): Boolean = false

    override fun isShareButtonBrandDetailsEnabled(state: BaseAppState): Boolean = false

    override fun isShareButtonDepositEnabled(state: BaseAppState): Boolean = false

    override fun projectJoinApplyExperiment(state: BaseAppState, handler: ProjectJoinFeature.ExperimentHandler,
                                            screen: ProjectJoinFeature.Screens, isDisabled: Boolean) {
    }
}
