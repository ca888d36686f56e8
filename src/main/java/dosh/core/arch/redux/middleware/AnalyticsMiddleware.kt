/*
 * Redux middleware for rekotlin that forwards each action to the next dispatcher first, then
 * reports selected actions to the analytics service or the network. The state is read before
 * forwarding, so the handlers work from the state as it was when the action arrived. Experiment
 * activation drops features already marked as activated in preferences, sends the rest with the
 * brand's endpoint, and marks them activated only on success. Actions that no branch matches go to
 * handleOtherAction for subclasses.
 */
package dosh.core.arch.redux.middleware

import android.content.Context
import com.solsaren.network.threading.BaseThreadRepository
import dosh.cae.CAEAnalyticsService
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.utils.IGlobalPreferences
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.action.SessionAction
import dosh.core.redux.action.UrlAnalyticsAction
import dosh.core.redux.appstate.BaseAppState
import org.rekotlin.Action

/**
 * The class is itself the middleware function: given dispatch and a state getter, it returns a
 * wrapper that takes next and yields the new dispatcher.
 */
open class AnalyticsMiddleware(
    val networkApi: BaseThreadRepository,
    val caeAnalyticsService: CAEAnalyticsService,
    val globalPreferences: IGlobalPreferences,
    val brandTranslator: BrandTranslator,
    private val context: Context
) :
    ((@JvmSuppressWildcards Action) -> Unit,
    () -> (@JvmSuppressWildcards BaseAppState)?) ->
        (@JvmSuppressWildcards ((@JvmSuppressWildcards Action) -> Unit)) ->
        (@JvmSuppressWildcards ((@JvmSuppressWildcards Action) -> Unit)) {

    override fun invoke(dispatch: (Action) -> Unit, state: () -> BaseAppState?): (@JvmSuppressWildcards ((@JvmSuppressWildcards Action) -> Unit)) -> (@JvmSuppressWildcards ((@JvmSuppressWildcards Action) -> Unit)) {
        // When state() returns null the action is passed to next but not tracked.
        return { next ->
            { action ->
                val current = state()
                // Forwarding comes before tracking, so the action has already reached the reducers
                // even if a tracking call throws.
                next(action)
                current?.let { safeState ->
                    when (action) {
                        is FeatureExperimentAction.UpdateExperiments -> {
                            caeAnalyticsService.trackUserExperimentsDetermined(action.experiments)
                        }

                        is SessionAction.ExcludedEventsUpdated -> {
                            caeAnalyticsService.caeProvider.setEventConfig(action.events)
                        }

                        is FeatureExperimentAction.ActivateExperiment -> {
                            // Already activated features are skipped, except the onboarding join card
                            val featureNamesFiltered = action.featureNames.filter {
                                // Example: with ["a", "ca_onboarding_join_card"] both already
                                // activated, only the join card remains, so it is sent again every
                                // time.
                                !(globalPreferences.isFeatureActivated(it) && (it != "ca_onboarding_join_card"))
                            }
                            // No network call is made when every feature was already activated.
                            if (featureNamesFiltered.isNotEmpty()) {
                                networkApi.activateExperiment(
                                    featureNamesFiltered,
                                    brandTranslator.getEndPoint(safeState),
                                    { wasSuccess ->
                                        if (wasSuccess) {
                                            // Failure leaves preferences unchanged, so the same
                                            // features are sent again on the next
                                            // ActivateExperiment.
                                            globalPreferences.setFeaturesActivated(featureNamesFiltered)
                                        }
                                    },
                                    { })
                            }
                        }

                        is UrlAnalyticsAction.Track -> {
                            caeAnalyticsService.trackUrlActionAnalytics(action.analytics)
                        }

                        else -> handleOtherAction(action, safeState, dispatch)
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default. It gets the state from before the action and the store's dispatch
     * for follow-up actions.
     */
    open fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: Function1<Action, Unit>) {
        // Override if needed
    }
}
