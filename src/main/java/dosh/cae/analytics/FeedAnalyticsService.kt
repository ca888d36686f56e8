/*
 * Sends content feed tap events, taking each event's name from its spec class and its attributes
 * from the caller's Analytic list.
 */
package dosh.cae.analytics

import dosh.cae.spec.generated.ContentFeedSpec
import dosh.core.model.feed.Analytic

class FeedAnalyticsService(
    analyticsProviderDAO: AnalyticsProvidersDAO
): AnalyticsService(analyticsProviderDAO) {

    private fun trackFeedEvent(
        eventName: String,
        analytics: List<Analytic>?
    ) {
        // A null list tracks the event with no attributes; each Analytic becomes one key/value
        // pair, kept in list order.
        val analyticsData = analytics.orEmpty().map { Pair(it.key, it.value) }
        track(eventName, *analyticsData.toTypedArray())
    }

    fun trackContentFeedItemTapped(analytics: List<Analytic>?) {
        val event = ContentFeedSpec.ContentFeedItemTapped()
        trackFeedEvent(event.name, analytics)
    }

    fun trackContentFeedSectionHeaderActionTapped(analytics: List<Analytic>?) {
        val event = ContentFeedSpec.ContentFeedSectionHeaderActionTapped()
        trackFeedEvent(event.name, analytics)
    }
}
