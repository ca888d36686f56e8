/*
 * Sends identity, location, event and screen calls to the providers held in an
 * AnalyticsProvidersDAO. Every public method goes through forEachProvider, which picks either all
 * registered providers or a requested subset and runs the given call on each. Subclasses add typed
 * event helpers on top of track.
 */
package dosh.cae.analytics

import dosh.cae.CAEProvider
import dosh.cae.analytics.log.providers.Provider
import dosh.core.Location

open class AnalyticsService(
    private val analyticsProviderDAO: AnalyticsProvidersDAO
) {

    companion object {
        @JvmStatic
        fun forEachProvider(
            analyticsProviderDAO: AnalyticsProvidersDAO,
            providers: Array<Provider>?,
            function: (AnalyticsProvider) -> Unit
        ) {
            // A null providers array selects every registered provider. Otherwise each requested
            // entry maps to the first registered CAEProvider, or null if there is none, so [CAE,
            // CAE] calls that provider twice and an empty array calls no provider.
            val list = providers?.map {
                when (it) {
                    Provider.CAE -> analyticsProviderDAO.analyticsProviders.firstOrNull { provider -> provider is CAEProvider }
                }
            } ?: analyticsProviderDAO.analyticsProviders

            val nonNullList = list.filterNotNull()

            nonNullList.forEach(function)
        }
    }

    fun identifyUser(userId: String?) {
        if (userId.isNullOrEmpty()) return
        forEachProvider(analyticsProviderDAO, null) {
            it.identifyUser(userId)
        }
    }

    fun track(providers: Array<Provider>?, vararg attributes: Pair<String, Any?>) {
        forEachProvider(analyticsProviderDAO, providers) {
            it.track("LocationUpdated", attributes)
        }
    }

    fun updateLocation(location: Location?) {
        forEachProvider(analyticsProviderDAO, null) {
            it.updateLocation(location)
        }
    }

    fun track(eventName: String, vararg attributes: Pair<String, Any?>) {
         forEachProvider(analyticsProviderDAO, null) {
            it.track(eventName, attributes)
        }
    }

    fun track(screen: Screen?) {
        forEachProvider(analyticsProviderDAO, null) {
            it.track(screen)
        }
    }
}
