/*
 * Checks that CAEImpressionsTracker hands the rig's CAEProvider each impression once per user
 * session: an equal copy is skipped, and the same impression counts again after
 * onUserSessionChanged. The test then sends by going to the background and reads the properties of
 * the first sent event.
 */
package dosh.cae

import android.app.Application
import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.Analytic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CAEImpressionsTrackerTest {
    private val rig = CAETestRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun eachImpressionIsTrackedOnceASession() {
        val tracker = CAEImpressionsTracker(rig.provider)
        val impression = ImpressionMetadata("item-1", "ContentFeedItemViewed", listOf("slot" to 2), listOf(Analytic("offerId", "42")))

        tracker.trackImpressionEvent(impression)
        tracker.trackImpressionEvent(impression.copy())
        tracker.onUserSessionChanged()
        tracker.trackImpressionEvent(impression)

        val sent = { rig.server.received.flatMap { rig.sentEvents(it.body) } }
        // Events may still sit in stored batches or may already have been sent, so both places are
        // counted toward the expected two.
        rig.awaitUntil { rig.storedEventNames().size + sent().size == 2 }
        rig.goToBackground()
        rig.awaitUntil { rig.storedBatches().isEmpty() }
        val events = sent()
        assertEquals(2, events.size)
        val properties = events[0]["properties"].asJsonObject
        assertEquals("42", properties["offerId"].asString)
        assertEquals(2, properties["slot"].asInt)
    }
}
