/*
 * Exercises CAEProvider through a CAETestRig: events are stored in batches in the Room database
 * before the stub server receives them, and each test reads both sides while the rig's awaitUntil
 * runs the main looper. The tests cover event exclusions, sending a batch after a wait, sending at
 * once on going to the background, posting again after a 429 answer, dropping a batch after a 400
 * answer, and the properties CAEEventProvider hands its listeners.
 */
package dosh.cae

import android.app.Application
import dosh.cae.analytics.Screen
import dosh.cae.model.CAEEventType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CAEProviderTest {
    private val rig = CAETestRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun trackedEventsAreStoredThenSentInOneBatch() {
        // Names given to the event config are not stored; "Excluded" is tracked below and must not
        // appear among the stored names.
        rig.provider.setEventConfig(listOf("Excluded"))
        rig.provider.track("First", "count" to 1)
        rig.provider.track("Excluded")
        rig.provider.track(Screen("Second"))

        rig.awaitUntil { rig.storedEventNames().size == 2 }
        assertEquals(listOf("First", "Second"), rig.storedEventNames())
        // Nothing is sent at the moment of storing: the stored events wait for a later flush,
        // which then sends both of them in one request.
        assertEquals(0, rig.server.received.size)

        rig.awaitUntil { rig.server.received.isNotEmpty() && rig.storedBatches().isEmpty() }
        assertEquals(1, rig.server.received.size)
        val events = rig.sentEvents(rig.server.received[0].body)
        assertEquals(listOf("First", "Second"), events.map { it["name"].asString })
        assertEquals(1, events[0]["properties"].asJsonObject["count"].asInt)
    }

    @Test
    fun goingToBackgroundSendsAtOnce() {
        rig.provider.track("Event")
        rig.awaitUntil { rig.storedBatches().isNotEmpty() }

        rig.goToBackground()

        // The scheduled flush waits 5 s; going to the background sends without waiting.
        rig.awaitUntil(timeoutMillis = 2_000) { rig.server.received.isNotEmpty() }
        rig.awaitUntil { rig.storedBatches().isEmpty() }
    }

    @Test
    fun rateLimitedBatchIsSentAgainAfterBackOff() {
        // The server answers 429, a retryable status, so the same body is expected to be posted
        // again after a back-off.
        rig.server.answer(429)
        rig.provider.track("Event")

        rig.awaitUntil(timeoutMillis = 20_000) { rig.server.received.size == 2 }
        val (first, second) = rig.server.received
        // The first retry waits 4^1 s.
        assertTrue(second.receivedAtMillis - first.receivedAtMillis >= 3_500)
        assertEquals(first.body, second.body)
        rig.awaitUntil { rig.storedBatches().isEmpty() }
    }

    @Test
    fun batchRefusedWithAnotherClientErrorIsDropped() {
        rig.server.answer(400)
        rig.provider.track("Event")
        rig.awaitUntil { rig.storedBatches().isNotEmpty() }

        rig.goToBackground()

        rig.awaitUntil { rig.server.received.isNotEmpty() }
        // An empty table after the 400 answer shows the batch was deleted instead of kept for
        // another try.
        rig.awaitUntil { rig.storedBatches().isEmpty() }
    }

    @Test
    fun eventProviderHandsItsListenersTheEventWithItsPlainProperties() {
        val seen = mutableListOf<Pair<String, List<Pair<String, String?>>>>()
        CAEEventProvider.addListener { name, properties -> seen += name to properties }

        CAEEventProvider.onNewEvent("Tapped", listOf("label" to "Go", "count" to 2, "at" to 5L, "type" to CAEEventType.EVENT))

        // A Long is none of the kept types, so it is dropped.
        assertEquals(listOf("Tapped" to listOf("label" to "Go", "count" to "2", "type" to "EVENT")), seen)
    }
}
