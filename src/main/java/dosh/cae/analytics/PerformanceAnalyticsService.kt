/*
 * Adds no members; performance tracking uses the inherited AnalyticsService methods.
 */
package dosh.cae.analytics

class PerformanceAnalyticsService(
    analyticsProviderDAO: AnalyticsProvidersDAO
) : AnalyticsService(analyticsProviderDAO)
