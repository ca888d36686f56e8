/*
 * Reports browser launches, with the target URL, its query string removed, as the event's url
 * attribute.
 */
package dosh.cae.analytics

import android.net.Uri
import dosh.cae.spec.generated.GlobalSpec

class GeneralAnalyticsService(
    analyticsProviderDAO: AnalyticsProvidersDAO
) : AnalyticsService(analyticsProviderDAO) {

    fun onBrowserLaunched(
        url: String
    ) {
        // Strip query params before tracking
        val strippedUrl = Uri.parse(url)
            .buildUpon()
            .clearQuery()
            .build()
            .toString()

        // Only the query is cleared; scheme, host, path and any fragment are kept.
        val event = GlobalSpec.BrowserLaunched(
            url = strippedUrl
        )
        track(event.name, *event.attributes)
    }
}
