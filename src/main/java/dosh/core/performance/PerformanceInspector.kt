package dosh.core.performance

/**
 * Receives performance events and hands the metrics built from them to its dispatchers.
 */
interface PerformanceInspector {
    fun register(event: PerformanceEvent)
    fun addDispatcher(dispatcher: PerformanceInspectorDispatcher)
}
