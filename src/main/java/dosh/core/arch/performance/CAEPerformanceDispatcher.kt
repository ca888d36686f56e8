/*
 * Turns performance metrics into analytics events. App metrics go through the translator to get an
 * operation phase and are tracked as performance metrics. Network metrics are tracked as request
 * metrics with their headers and operation name. Both carry formatted start and end times and the
 * duration.
 */
package dosh.core.arch.performance

import dosh.cae.analytics.PerformanceAnalyticsService
import dosh.cae.spec.generated.MetricsSpec
import dosh.core.performance.AppMetric
import dosh.core.performance.NetworkMetric
import dosh.core.performance.PerformanceInspectorDispatcher
import dosh.core.performance.PerformanceMetric
import dosh.core.utils.DateUtils

class CAEPerformanceDispatcher(
    private val analyticsService: PerformanceAnalyticsService,
    private val translator: PerformanceMetricsTranslator = PerformanceMetricsTranslator()
) : PerformanceInspectorDispatcher {

    override fun dispatch(metric: PerformanceMetric) {
        // Metric types other than these two are ignored.
        when (metric) {
            is AppMetric -> {
                // When translating the operation yields null, the app metric is dropped and
                // nothing is tracked.
                translator.translateOperationPhase(metric.operation)?.let {
                    val metrics = MetricsSpec.PerformanceMetrics(
                        it,
                        DateUtils.toFormat(metric.startDateTime),
                        DateUtils.toFormat(metric.endDateTime),
                        metric.duration
                    )
                    // The event name is sent with its attributes spread as varargs.
                    analyticsService.track(metrics.name, *metrics.attributes)
                }
            }
            is NetworkMetric -> {
                val metrics = MetricsSpec.RequestMetrics(
                    metric.headers,
                    metric.operationName,
                    DateUtils.toFormat(metric.startDateTime),
                    DateUtils.toFormat(metric.endDateTime),
                    metric.duration
                )
                analyticsService.track(metrics.name, *metrics.attributes)
            }
            else -> Unit
        }
    }
}
