package dosh.core.performance

/**
 * Sends a finished performance metric somewhere (analytics, a log file, ...).
 */
interface PerformanceInspectorDispatcher {
    fun dispatch(metric: PerformanceMetric)
}
