/*
 * Wraps an AnalyticsService for location: each update sets the location on every provider, then
 * tracks lat and lon as "LocationUpdated" on the chosen providers.
 */
package dosh.cae.analytics

import dosh.cae.analytics.log.providers.Provider
import dosh.core.Location

class LocationAnalyticsService(
    private val analyticsService: AnalyticsService
) {

    fun identifyUser(userId: String) {
        analyticsService.identifyUser(userId)
    }

    fun onLocationUpdated(
        location: Location,
        providers: Array<Provider>?
    ) {
        analyticsService.updateLocation(location)
        analyticsService.track(providers, Pair<String, Any?>("lat", location.lat), Pair<String, Any?>("lon", location.lon))
    }
}
