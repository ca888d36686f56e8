/*
 * Models timed measurements as a closed family of records, each holding a start and end DateTime.
 * The app-side variants also implement AppMetric and tag themselves with a fixed OperationPhase.
 * The network variant carries serialized headers and an operation name through NetworkMetric. The
 * base class derives elapsed time from the two timestamps, so consumers can handle every variant
 * alike.
 */
package dosh.core.performance

import org.joda.time.DateTime

/**
 * The private constructor lets only the nested subclasses extend this class; each passes its own
 * overridden timestamps up.
 */
sealed class PerformanceMetric private constructor(
    open val startDateTime: DateTime,
    open val endDateTime: DateTime
) {
    /**
     * Elapsed milliseconds, for example a start of 1000 and an end of 1250 give 250; the result is
     * negative if the end comes first.
     */
    val duration: Long
        get() = endDateTime.millis - startDateTime.millis

    /**
     * A feed page is formally presented to the user.
     */
    data class Presentation(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        /**
         * Declared in the body rather than the constructor, so this phase takes no part in the
         * data class's equals, hashCode or copy.
         */
        override val operation = OperationPhase.PRESENTATION
    }

    /**
     * A feed network request
     */
    data class NetworkRequest(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime,
        override val headers: String,
        override val operationName: String
    ) : PerformanceMetric(startDateTime, endDateTime), NetworkMetric

    /**
     * A feed network response deserialized.
     */
    data class FeedNetworkResponseDeserialized(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation = OperationPhase.PARSE_FEED_RESPONSE
    }

    /**
     * The app state has been updated with feed data.
     */
    data class FeedAppStateUpdated(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation = OperationPhase.UPDATE_FEED_APP_STATE
    }

    /**
     * The feed view model has been populated.
     */
    data class FeedViewModelPopulated(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation = OperationPhase.UPDATE_FEED_VIEW_MODEL
    }

    /**
     * The main feed render.
     */
    data class MainFeedRender(
        override val startDateTime: DateTime,
        override val endDateTime: DateTime
    ) : PerformanceMetric(startDateTime, endDateTime), AppMetric {
        override val operation = OperationPhase.MAIN_FEED_RENDER
    }

    companion object {
        /**
         * TimePerformanceInspector matches header keys against this exact string to pick a
         * request's operation name, falling back to an empty name when no key matches.
         */
        const val OPERATION_HEADER = "X-APOLLO-OPERATION-NAME"
    }
}
