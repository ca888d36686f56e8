package dosh.core.performance

/**
 * A metric of one network request, named by its operation.
 */
sealed interface NetworkMetric {
    val headers: String
    val operationName: String
}
