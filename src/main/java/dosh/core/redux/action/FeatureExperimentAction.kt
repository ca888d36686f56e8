/*
 * Actions that load feature flags and experiment data into app state. The base reducer does
 * nothing, so FetchFeatureVisibility and ActivateExperiment only carry data and leave state
 * unchanged. UpdateFeatureVisibility and UpdateExperiments each replace a whole sub-state object
 * rather than editing it.
 */
package dosh.core.redux.action

import dosh.core.model.Experiments
import dosh.core.model.Features
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.ExperimentsAppState
import dosh.core.redux.appstate.FeaturesAppState
import dosh.core.redux.appstate.PoweredByAppState

sealed class FeatureExperimentAction : DoshAction() {
  /**
   * Subclasses that do not override this inherit a reducer that leaves state unchanged.
   */
  override fun reduce(state: PoweredByAppState) {}

  object FetchFeatureVisibility : FeatureExperimentAction()
  class UpdateFeatureVisibility(private val featureFlags: Features) : FeatureExperimentAction() {
    override fun reduce(state: PoweredByAppState) {
      with(featureFlags) {
        // Each call builds a new FeaturesAppState with hasFeatures set to true. Three flags are
        // renamed on the way: cardLinkRegistration becomes accountLinking,
        // unauthenticatedOnboarding becomes unAuthOnboarding, and moreInfoButtons becomes
        // displayMoreInfoButtons.
        state.featuresAppState =
            FeaturesAppState(
                hasFeatures = true,
                travelComparePricing = travelComparePricing,
                travelPromo = travelPromo,
                buttonOfferPromo = buttonOfferPromo,
                travelPromoCodeField = travelPromoCodeField,
                accountLinking = cardLinkRegistration,
                unAuthOnboarding = unauthenticatedOnboarding,
                travelPropertyDetailsV2 = travelPropertyDetailsV2,
                projectJoin = projectJoin,
                onboardingEmailFirst = onboardingEmailFirst,
                instantOffersIcon = instantOffersIcon,
                searchContentFeed = searchContentFeed,
                displayMoreInfoButtons = moreInfoButtons
            )
      }
    }
  }

  class UpdateExperiments(val experiments: Experiments) : FeatureExperimentAction() {
    override fun reduce(state: PoweredByAppState) {
      // The experiments state is replaced with the new map rather than merged into the old one.
      state.experimentsAppState = ExperimentsAppState(experiments.experimentsMap)
    }
  }

  /**
   * This uses the inherited empty reducer, so the feature names are not written into state.
   */
  class ActivateExperiment(val featureNames: List<String>) : FeatureExperimentAction()
}
