/*
 * Adds nothing to AnalyticsService; card linking events use its inherited methods.
 */
package dosh.cae.analytics

class CardLinkingAnalyticsService(analyticsProviderDAO: AnalyticsProvidersDAO): AnalyticsService(analyticsProviderDAO) {
}
