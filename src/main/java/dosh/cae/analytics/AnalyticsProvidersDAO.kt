/*
 * Holds the ordered list of providers that AnalyticsService sends calls to.
 */
package dosh.cae.analytics

class AnalyticsProvidersDAO(
    val analyticsProviders: List<AnalyticsProvider>,
)
