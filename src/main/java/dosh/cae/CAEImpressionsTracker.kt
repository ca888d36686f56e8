package dosh.cae

import dosh.cae.event.ImpressionMetadata
import dosh.cae.model.CAEEventData
import dosh.cae.model.CAEEventType

class CAEImpressionsTracker(private val caeProvider: CAEProvider) {

    private var sessionEvents: LinkedHashSet<ImpressionMetadata> = linkedSetOf()

    private fun addEvent(metadata: ImpressionMetadata) {
        // Insertion order is kept. Event attributes are put after analytics, so a shared key ends
        // with the attribute's value.
        val data = LinkedHashMap<String, Any>().apply {
            metadata.analytics?.let { analytics ->
                for (analytic in analytics) {
                    put(analytic.key, analytic.value)
                }
            }
            metadata.eventAttributes?.let { eventAttributes ->
                for ((key, value) in
                eventAttributes) {
                    // Null attribute values are left out of the event.
                    value?.let { put(key, value) }
                }
            }
        }

        val caeEventData = CAEEventData(
            type = CAEEventType.EVENT.name,
            properties = data,
            name = metadata.eventName,
            userId = metadata.userId
        )

        caeProvider.trackEvent(caeEventData)
    }

    @Synchronized
    fun onUserSessionChanged() {
        // After clearing, impressions already seen can be tracked again.
        sessionEvents.clear()
    }

    /**
     *  Tracks each impression only once per session; repeated metadata is recognised through
     *  equals/hashCode against the events already seen in this session.
     *
     *  Analytics and event attributes of the metadata are added to the tracked event.
     */
    @Synchronized
    fun trackImpressionEvent(impressionMetadata: ImpressionMetadata) {
        // The metadata is recorded before tracking, so each equal metadata produces one event per
        // session.
        if (!sessionEvents.contains(impressionMetadata)) {
            sessionEvents.add(impressionMetadata)
            addEvent(impressionMetadata)
        }
    }
}
