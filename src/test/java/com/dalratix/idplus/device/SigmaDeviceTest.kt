/*
 * Runs the device SDK under Robolectric against a SigmaDeviceStubServer. The tests check that a
 * session token is issued, that touches on the activity reach the server as one behaviour batch,
 * and that a failed session notifies waiting listeners. JUnit builds a fresh instance per test, so
 * each test gets its own started server and set-up Activity, and stopServer shuts the server
 * afterwards. startSession and waitFor poll the main looper so that work posted there runs while
 * the test thread waits.
 */
package com.dalratix.idplus.device

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.dalratix.idplus.device.callback.SigmaDeviceCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionFailureCallback
import com.dalratix.idplus.device.internal.sigmaDeviceSession.manager.SessionManager
import com.dalratix.idplus.device.stub.SigmaDeviceStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SigmaDeviceTest {
    /**
     * Started at construction, so it is already listening before any test initializes the SDK with
     * the same key.
     */
    private val server = SigmaDeviceStubServer("device-key").start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun stopServer() = server.stop()

    @Test
    fun sessionTokenThenTapsUploadedAsABehaviourBatch() {
        val token = startSession()
        assertTrue(server.sessions.containsKey(token))
        assertEquals(token, server.devices.single().sessionToken)

        // Both events share the down time, and the up event is stamped 40 ms later, so the pair
        // forms one tap at (10, 20).
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, 10f, 20f, 0))
        // advanceClock moves the main looper's clock 200 ms a turn, so delayed tasks posted there
        // run, not only ready ones, while waiting for a batch.
        waitFor(advanceClock = true) { server.behaviorBatches.isNotEmpty() }

        val batch = server.behaviorBatches.single()
        assertEquals(token, batch.sessionToken)
        assertEquals(1, batch.body["sessionCounter"].asInt)
        val touches = batch.body.getAsJsonObject("sessionData").getAsJsonObject("events").getAsJsonArray("touch")
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), touches.map { it.asJsonObject["action"].asInt })
    }

    @Test
    fun sameKeyAgainGivesANewTokenForTheSameDevice() {
        val first = startSession()
        val second = startSession()
        assertNotEquals(first, second)
        // Both tokens map to equal entries in the server's session table, which is how this test
        // shows they belong to the same device.
        assertEquals(server.sessions[first], server.sessions[second])
    }

    @Test
    fun aFailedSessionTellsTheListenersWaitingForIt() {
        val manager = SessionManager()
        val heard = mutableListOf<Any?>()
        manager.pendingListeners += { heard += it }
        // Invoking the failure callback directly with a network error must call each pending
        // listener with null, recorded here as a one-element list.
        SessionFailureCallback(manager) { _, _ -> }(SigmaDeviceError.NetworkConnectionError, "Network not available")
        assertEquals(listOf(null), heard)
    }

    private fun startSession(): String {
        var token: String? = null
        SigmaDevice.initializeSDK(activity, "device-key", SigmaDeviceOptions(true, null), object : SigmaDeviceCallback {
            override fun onSessionCreated(sessionToken: String) {
                token = sessionToken
            }

            override fun onError(errorType: SigmaDeviceError, errorMessage: String) {
                throw AssertionError("$errorType $errorMessage")
            }
        })
        waitFor { token != null }
        return token!!
    }

    private fun waitFor(advanceClock: Boolean = false, done: () -> Boolean) {
        // A wall-clock deadline of 30 s; each turn sleeps 20 ms so that other threads, such as
        // network calls to the server, can make progress.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            if (advanceClock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Rechecks done once more, so a condition met just at the deadline still passes; otherwise
        // the test fails with "timed out".
        assertTrue("timed out", done())
    }
}
