package dosh.core.arch.utils

import dosh.core.model.Experiment
import dosh.core.model.Feature

/**
 * The SDK's key-value store: plain values, sets of keys, and cached feature flags and
 * experiments.
 */
interface IGlobalPreferences {
    fun save(key: String, value: String)
    fun save(key: String, value: Boolean)
    fun save(key: String, value: Long)
    fun save(key: String, value: Set<String>)
    fun save(key: String, value: Feature)
    fun save(key: String, value: Experiment)

    fun get(key: String, defaultValue: String?): String?
    fun get(key: String, defaultValue: Boolean): Boolean
    fun get(key: String, defaultValue: Long): Long

    /** The set saved under the key, or null. */
    fun getElements(key: String): Set<String>?

    /** The flag saved under the key; the default (JSON, empty for none) when there is none, read as off. */
    fun getFeature(key: String, defaultValue: String): Feature

    /** The experiment saved under the key, or null. */
    fun getExperiment(key: String, defaultValue: String): Experiment?

    fun remove(key: String)

    /** Whether an experiment of this feature was already activated on the server. */
    fun isFeatureActivated(featureName: String): Boolean
    fun setFeaturesActivated(featureNames: List<String>)
}
