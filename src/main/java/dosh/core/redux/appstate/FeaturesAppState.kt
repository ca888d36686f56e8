package dosh.core.redux.appstate

import dosh.core.model.Feature
import dosh.core.model.features.ProjectJoinFeature

/** The flags in force; hasFeatures is false until the first configuration arrives. */
data class FeaturesAppState(
    val hasFeatures: Boolean = false,
    val travelComparePricing: Feature = Feature(),
    val travelPromo: Feature = Feature(),
    val buttonOfferPromo: Feature = Feature(),
    val travelPromoCodeField: Feature = Feature(),
    val accountLinking: Feature = Feature(),
    val unAuthOnboarding: Feature = Feature(),
    val travelPropertyDetailsV2: Feature = Feature(),
    val projectJoin: ProjectJoinFeature = ProjectJoinFeature(null),
    val onboardingEmailFirst: Feature = Feature(),
    val instantOffersIcon: Feature = Feature(),
    val searchContentFeed: Feature = Feature(),
    val displayMoreInfoButtons: Feature = Feature()
)
