package dosh.cae.dto

import com.google.gson.JsonElement

private const val MAX_RETRY_COUNT = 8

/**
 * A stored group of events, sent together as one request body: {"events": [...]}. The id, the
 * retry counter and the in-flight mark are bookkeeping and are not sent.
 */
class CAEBatch(
    @Transient val id: Long,
    val events: List<JsonElement>,
    @Transient var retryCounter: Int
) {
    /**
     * True from the moment the batch is read for sending; no new events are added to it then.
     */
    @Transient
    var inFlight = true

    val isRetrievable: Boolean
        get() = retryCounter < MAX_RETRY_COUNT
}
