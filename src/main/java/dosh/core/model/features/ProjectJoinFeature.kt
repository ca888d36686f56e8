package dosh.core.model.features

import dosh.core.model.Feature

/**
 * The join-card onboarding flag; a missing flag counts as off.
 */
class ProjectJoinFeature(feature: Feature?) {
    val feature: Feature = feature ?: Feature()

    /** Told which variant of the join-card experiment applies to a screen. */
    interface ExperimentHandler {
        fun onExperimentApplied(screen: Screens, enabled: Boolean)
    }

    enum class Screens
}
