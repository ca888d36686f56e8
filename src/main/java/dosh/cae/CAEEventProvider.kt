/*
 * Passes each event to every registered listener, after reducing its properties to simple string
 * values.
 */
package dosh.cae

import com.google.gson.Gson

object CAEEventProvider {

    private val listeners = ArrayList<(String, List<Pair<String, String?>>) -> Unit>()
    private val gson = Gson()

    @JvmStatic
    fun addListener(listener: (String, List<Pair<String, String?>>) -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun onNewEvent(eventName: String, eventProperties: List<Pair<String, Any?>>) {
        // Keeps only String, Double, Float, Int, Boolean and enum values; nulls and other types
        // such as Long fail every `is` check and are dropped.
        val filteredEventProperties = eventProperties
            .filter {
                it.second is String ||
                        it.second is Double ||
                        it.second is Float ||
                        it.second is Int ||
                        it.second is Boolean ||
                        it.second is Enum<*>
            }
            .map { (key, value) ->
                key to if (value is Enum<*>) {
                    // The enum is written through Gson and its quotes are stripped.
                    gson.toJson(value).replace("\"", "")
                } else {
                    value?.toString()
                }
            }

        // toSet drops duplicate listener references and iterates over a copy.
        listeners.toSet().forEach { it(eventName, filteredEventProperties) }
    }
}
