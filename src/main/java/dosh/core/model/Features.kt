package dosh.core.model

import dosh.core.model.features.ProjectJoinFeature

/**
 * The feature flags of the user's configuration; a flag the server did not send is off.
 */
data class Features(
    val travelComparePricing: Feature = Feature(),
    val travelComparePricingV2: Feature = Feature(),
    val travelPromo: Feature = Feature(),
    val buttonOfferPromo: Feature = Feature(),
    val travelPromoCodeField: Feature = Feature(),
    val sortInstantDepositOffersFirst: Feature = Feature(),
    val cardLinkRegistration: Feature = Feature(),
    val unauthenticatedOnboarding: Feature = Feature(),
    val travelPropertyDetailsV2: Feature = Feature(),
    val projectJoin: ProjectJoinFeature = ProjectJoinFeature(null),
    val onboardingEmailFirst: Feature = Feature(),
    val instantOffersIcon: Feature = Feature(),
    val searchContentFeed: Feature = Feature(),
    val showCfsWidget: Feature = Feature(),
    val favoriting: Feature = Feature(),
    val boostV1: Feature = Feature(),
    val shareButtonDeposit: Feature = Feature(),
    val shareButtonBrandDetails: Feature = Feature(),
    val spotLightCards: Feature = Feature(),
    val moreInfoButtons: Feature = Feature()
)
