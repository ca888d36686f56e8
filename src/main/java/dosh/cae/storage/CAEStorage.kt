package dosh.cae.storage

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dosh.cae.dto.CAEBatch
import dosh.cae.event.CAEBaseEvent
import rx.Completable
import rx.Scheduler

private const val MAX_EVENTS_PER_BATCH = 50

/**
 * Keeps tracked events in table cae_batch until they are sent. A new event joins the newest batch
 * that is not being sent and has room left, else it starts a new batch.
 */
class CAEStorage(
    private val caeBatchDao: CAEBatchDao,
    private val gson: Gson,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) {
    private val inFlightIds = mutableSetOf<Long>()

    /**
     * Stores the event on [ioScheduler]; [onSuccess] or [onError] is then called on [mainScheduler].
     */
    fun saveCAEEvent(event: CAEBaseEvent, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        val json = gson.toJsonTree(event)
        Completable.fromAction { append(json) }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ onSuccess() }, { onError(it) })
    }

    @Synchronized
    private fun append(event: JsonElement) {
        val open = caeBatchDao.getAll()
            .filter { it.id !in inFlightIds }
            .map { it to parse(it) }
            .filter { (_, events) -> events.size() < MAX_EVENTS_PER_BATCH }
            .maxByOrNull { (entity, _) -> entity.id }
        if (open == null) {
            caeBatchDao.insert(CAEBatchEntity(0, JsonArray().apply { add(event) }.toString(), 0))
        } else {
            val (entity, events) = open
            events.add(event)
            caeBatchDao.update(CAEBatchEntity(entity.id, events.toString(), entity.retryCounter))
        }
    }

    /**
     * Every stored batch, each marked in flight, so that no event joins it while it is sent.
     */
    val batches: List<CAEBatch>
        @Synchronized get() = caeBatchDao.getAll().map { entity ->
            inFlightIds.add(entity.id)
            CAEBatch(entity.id, parse(entity).toList(), entity.retryCounter)
        }

    @Synchronized
    fun update(batch: CAEBatch) {
        caeBatchDao.update(CAEBatchEntity(batch.id, gson.toJson(batch.events), batch.retryCounter))
        if (!batch.inFlight) inFlightIds.remove(batch.id)
    }

    @Synchronized
    fun delete(batch: CAEBatch) {
        caeBatchDao.delete(CAEBatchEntity(batch.id, null, batch.retryCounter))
        inFlightIds.remove(batch.id)
    }

    private fun parse(entity: CAEBatchEntity): JsonArray =
        entity.serializedContent?.let { JsonParser.parseString(it).asJsonArray } ?: JsonArray()
}
