/*
 * Lists the five phases of feed work that an AppMetric can name.
 */
package dosh.core.performance

enum class OperationPhase {
    PRESENTATION,
    PARSE_FEED_RESPONSE,
    UPDATE_FEED_APP_STATE,
    UPDATE_FEED_VIEW_MODEL,
    MAIN_FEED_RENDER
}
