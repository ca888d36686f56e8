/*
 * Besides the raw FeaturesAppState and the endpoint, it answers one yes-or-no question per flag,
 * each as a plain Boolean that must always be true or false.
 */
package dosh.core.arch.redux.translator

import com.solsaren.network.Endpoint
import dosh.core.model.features.ProjectJoinFeature
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeaturesAppState

/**
 * Reads the feature flags of the app's state.
 */
interface FeatureTranslator {
    fun getFeatureAppState(state: BaseAppState): FeaturesAppState?
    fun getEndPoint(state: BaseAppState): Endpoint
    fun isSearchFeatureEnabled(state: BaseAppState): Boolean
    fun isBoostFeatureEnabled(state: BaseAppState): Boolean
    fun isShareButtonBrandDetailsEnabled(state: BaseAppState): Boolean
    fun isShareButtonDepositEnabled(state: BaseAppState): Boolean
    /**
     * Returns nothing, so callers see its effect through the handler they pass for the given
     * screen, not through a value.
     */
    fun projectJoinApplyExperiment(
        state: BaseAppState,
        handler: ProjectJoinFeature.ExperimentHandler,
        screen: ProjectJoinFeature.Screens,
        isDisabled: Boolean
    )
}
