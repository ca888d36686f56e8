/*
 * Timing events: how long a phase of loading the feed took, and how long a network request took.
 */
package dosh.cae.spec.generated

object MetricsSpec {
    /**
     * The measured phase of loading the feed.
     */
    enum class Phase { PRESENTATION, PARSE_FEED_RESPONSE, UPDATE_FEED_APP_STATE, UPDATE_FEED_VIEW_MODEL, MAIN_FEED_RENDER }

    /**
     * Start and end times are Strings in whatever format the caller uses, and duration is a Long;
     * nothing here checks one against the others.
     */
    class PerformanceMetrics(phase: Phase, startTime: String, endTime: String, duration: Long) :
        SpecEvent(
            "PerformanceMetrics",
            "phase" to phase, "startTime" to startTime, "endTime" to endTime, "duration" to duration
        )
    class RequestMetrics(headers: String, operationName: String, startTime: String, endTime: String, duration: Long) :
        SpecEvent(
            "RequestMetrics",
            "headers" to headers, "operationName" to operationName, "startTime" to startTime,
            "endTime" to endTime, "duration" to duration
        )
}
