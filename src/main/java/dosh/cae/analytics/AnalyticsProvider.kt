/*
 * Contract that each analytics backend implements; AnalyticsService fans its calls out to the
 * registered implementations.
 */
package dosh.cae.analytics

import dosh.core.Location

interface AnalyticsProvider {

    fun identifyUser(userId: String)
    fun updateLocation(location: Location?)
    fun track(eventName: String, attributes: Array<out Pair<String, Any?>>)
    fun track(screen: Screen?)

}
