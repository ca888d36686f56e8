/*
 * Backs IGlobalPreferences with one private SharedPreferences file: plain values go straight in,
 * while Feature and Experiment are turned into JSON with Gson and stored as strings under the
 * caller's key. Activation marks share the same file, kept as booleans under a prefixed key.
 */
package dosh.core.arch.utils

import android.content.Context
import com.google.gson.Gson
import dosh.core.model.Experiment
import dosh.core.model.Feature

/**
 * IGlobalPreferences over the app's shared preferences "dosh_global_preferences"; flags and
 * experiments are kept as JSON.
 */
class GlobalPreferencesImpl(context: Context) : IGlobalPreferences {
    private val preferences = context.getSharedPreferences("dosh_global_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * apply() updates memory at once and commits to disk asynchronously, so a get right after sees
     * the new value.
     */
    override fun save(key: String, value: String) = preferences.edit().putString(key, value).apply()
    override fun save(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
    override fun save(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
    override fun save(key: String, value: Set<String>) = preferences.edit().putStringSet(key, value).apply()
    override fun save(key: String, value: Feature) = save(key, gson.toJson(value))
    override fun save(key: String, value: Experiment) = save(key, gson.toJson(value))

    override fun get(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
    override fun get(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)
    override fun get(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun getElements(key: String): Set<String>? = preferences.getStringSet(key, null)

    /**
     * Missing or empty text, for example defaultValue "" with nothing saved, gives a default
     * Feature(); text that is not valid JSON makes Gson throw.
     */
    override fun getFeature(key: String, defaultValue: String): Feature =
        get(key, defaultValue)?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, Feature::class.java) } ?: Feature()

    /**
     * Reads the same way as getFeature, but empty text gives null instead of a default.
     */
    override fun getExperiment(key: String, defaultValue: String): Experiment? =
        get(key, defaultValue)?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, Experiment::class.java) }

    override fun remove(key: String) = preferences.edit().remove(key).apply()

    /**
     * The key is the prefix plus the name, for example "feature_activated_search"; it reads false
     * until setFeaturesActivated saves it.
     */
    override fun isFeatureActivated(featureName: String): Boolean = get(ACTIVATED_PREFIX + featureName, false)

    override fun setFeaturesActivated(featureNames: List<String>) {
        featureNames.forEach { save(ACTIVATED_PREFIX + it, true) }
    }

    private companion object {
        const val ACTIVATED_PREFIX = "feature_activated_"
    }
}
