package dosh.core.performance

import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime

/**
 * The SDK's provider hands in its list of GraphQL base URLs here; only the dispatchers in the list are kept.
 */
class TimePerformanceInspector(dispatchers: List<Any>) :
    PerformanceInspector {

    private val dispatchers: MutableList<PerformanceInspectorDispatcher> =
        dispatchers.filterIsInstance<PerformanceInspectorDispatcher>().toMutableList()

    private val timeRegistry: LinkedHashMap<PerformanceEventType, DateTime> = linkedMapOf()

    /**
     * Builds [PerformanceMetric] from [PerformanceEvent]
     */
    private fun build(event: PerformanceEvent): PerformanceMetric? {
        // The same instant ends this event's metric and is stored as this event type's start time,
        // so consecutive phases leave no gap.
        val now = DateTimeProvider.currentDateTime
        return when (event) {
            // Measure time taken until the feed network request is sent.
            is PerformanceEvent.FeedNetworkRequestSent -> {
                // A metric is produced only when the dependency's time has been recorded.
                // Otherwise this gives null and nothing is dispatched.
                timeRegistry[event.dependency]?.let { start ->
                    PerformanceMetric.Presentation(
                        start,
                        now
                    )
                }
            }
            // Measure time taken by the network request.
            is NetworkEvent -> timeRegistry[event.dependency]?.let { start ->
                val header = toSerializedHeader(event.headers)
                val apolloHeader = event.headers.firstOrNull {
                    it.first == PerformanceMetric.OPERATION_HEADER
                }
                // Empty when no header has this name. If several match, only the first counts.
                val operationName = apolloHeader?.second ?: ""
                PerformanceMetric.NetworkRequest(
                    start,
                    now,
                    header,
                    operationName
                )
            }
            // Measure time taken for response to be deserialized.
            is PerformanceEvent.FeedNetworkResponseDeserialized -> timeRegistry[event.dependency]?.let { start ->
                PerformanceMetric.FeedNetworkResponseDeserialized(
                    start,
                    now
                )
            }
            // Measure time taken for the app state to be updated.
            is PerformanceEvent.FeedAppStateUpdated -> timeRegistry[event.dependency]?.let { start ->
                PerformanceMetric.FeedAppStateUpdated(
                    start,
                    now
                )
            }
            // Measure time taken for the feed view model to be built.
            is PerformanceEvent.FeedViewModelPopulated -> timeRegistry[event.dependency]?.let { start ->
                PerformanceMetric.FeedViewModelPopulated(
                    start,
                    now
                )
            }
            // Measure time taken for the main feed to render.
            is PerformanceEvent.FeedRendered -> timeRegistry[event.dependency]?.let { start ->
                PerformanceMetric.MainFeedRender(
                    start,
                    now
                )
            }
            else -> null
        }.apply {
            // This runs even when no metric was built, so every event becomes a possible start
            // point for later events. It replaces any earlier time stored for the same type.
            timeRegistry[event.type] = now
        }
    }

    /**
     * Serializes [Pair] data to be then stored in a `String`.
     */
    private fun toSerializedHeader(headers: List<Pair<String, String>>): String {
        // For example, ("a","1"),("b","2") becomes "[a: 1, b: 2]", and an empty list becomes "[]".
        return headers.joinToString(
            ", ",
            "[",
            "]"
        ) { pair -> "${pair.first}: ${pair.second}" }
    }

    override fun addDispatcher(dispatcher: PerformanceInspectorDispatcher) {
        dispatchers += dispatcher
    }

    override fun register(event: PerformanceEvent) {
        // The dependency's start time is dropped once it yields a metric. A second dependent event
        // then gets no metric until that dependency is registered again.
        build(event)?.let { metric ->
            event.dependency?.let { type -> timeRegistry.remove(type) }
            dispatchers.forEach { it.dispatch(metric) }
        }
    }
}
