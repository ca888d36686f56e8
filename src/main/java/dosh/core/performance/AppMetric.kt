package dosh.core.performance

/**
 * A metric of one phase of the app's own work on the feed.
 */
sealed interface AppMetric {
    val operation: OperationPhase
}
