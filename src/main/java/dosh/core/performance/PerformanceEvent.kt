/*
 * Defines a closed set of performance events, each bound to an event type, and looks up which type
 * it depends on in one replaceable table shared by all events. Every event is a singleton except
 * the two network-response events, which are data classes that carry response headers and
 * implement NetworkEvent.
 */
package dosh.core.performance

sealed class PerformanceEvent constructor(val type: PerformanceEventType) {

    /**
     * Read from the current table on every access, so setEventDependencies changes the result for
     * all events at once; a type with no entry gives null, as a root type does.
     */
    val dependency: PerformanceEventType? get() = eventDependencies[type]

    companion object {
        /**
         * Maps each event type to the event type it depends on; the chain can be replaced
         * through setEventDependencies
         */
        private var eventDependencies: Map<PerformanceEventType, PerformanceEventType?> = mapOf(
                PerformanceEventType.FeedRequest to null,
                PerformanceEventType.FeedNetworkRequest to PerformanceEventType.FeedRequest,
                PerformanceEventType.FeedNetworkResponse to PerformanceEventType.FeedNetworkRequest,
                PerformanceEventType.FeedRender to PerformanceEventType.FeedNetworkResponse,
                PerformanceEventType.OtherNetworkRequest to null,
                PerformanceEventType.OtherNetworkResponse to PerformanceEventType.OtherNetworkRequest)

        /**
         * Configures the current dependency map
         */
        fun setEventDependencies(newDependencies: Map<PerformanceEventType, PerformanceEventType?>) {
            // Replaces the table rather than merging into it, so any type left out of
            // newDependencies loses its dependency.
            eventDependencies = newDependencies
        }
    }

    /* Feed Specific Events */
    object FeedRequested : PerformanceEvent(PerformanceEventType.FeedRequest)
    object FeedNetworkRequestSent : PerformanceEvent(PerformanceEventType.FeedNetworkRequest)
    /**
     * The deserialize, app-state and view-model types have no entry in the default table, so their
     * dependency is null until a new table supplies one.
     */
    object FeedNetworkResponseDeserialized : PerformanceEvent(PerformanceEventType.FeedNetworkResponseDeserialize)
    object FeedAppStateUpdated : PerformanceEvent(PerformanceEventType.FeedAppStateUpdate)
    object FeedViewModelPopulated : PerformanceEvent(PerformanceEventType.FeedViewModelPopulate)
    object FeedRendered : PerformanceEvent(PerformanceEventType.FeedRender)
    data class FeedNetworkRequestReceived(
            override val headers: List<Pair<String, String>> = listOf()) : PerformanceEvent(PerformanceEventType.FeedNetworkResponse), NetworkEvent

    /* Generic Network Events */
    object NetworkRequestSent : PerformanceEvent(PerformanceEventType.OtherNetworkRequest)

    data class NetworkRequestReceived(
            override val headers: List<Pair<String, String>> = listOf()) : PerformanceEvent(PerformanceEventType.OtherNetworkResponse), NetworkEvent
}
