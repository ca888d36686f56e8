/*
 * Plays each host channel job's script from start/services through StartScript and checks the
 * output lines. Answers to Dart's calls start with "<", and calls the host makes into Dart start
 * with "dart <-". The local servers start once for the class. After each test, the runner is
 * closed, TestTrackFacade's singleton is reset by reflection and the auth token is emptied, so the
 * next test starts fresh. Some tests drive code directly around script lines, such as user
 * interaction, the task queue or a data mutation.
 */
package com.fensalor.services

import com.fensalor.common.testTrack.TestTrackFacade
import com.fensalor.flutter.services.FlutterAuthService
import com.fensalor.flutter.services.FlutterDataMutationService
import com.fensalor.flutter.services.FlutterHeadersService
import com.fensalor.login.service.AuthenticatedTaskQueue
import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The host's channel jobs, each played from its script in start/services/ through the start runner.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelJobsTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = LocalServers.start()

        /**
         * A relative path, so the tests must run with the module directory as the working
         * directory; the lines are spread into run.
         */
        fun script(name: String) = File("start/services/$name.script").readLines().toTypedArray()
    }

    private val start by lazy { StartScript() }

    @After
    fun tearDown() {
        start.close()
        // INSTANCE is a static field, so set takes null as the receiver and clears the singleton
        // for the next test.
        TestTrackFacade::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        FlutterAuthService.authToken = ""
    }

    /**
     * Each expected part must occur somewhere in out, and on failure the whole output is the
     * message.
     */
    private fun assertHas(out: String, vararg parts: String) = parts.forEach { assertTrue(out, it in out) }

    @Test
    fun logsAreHeldUntilNativeStartup() {
        val out = start.run(*script("logging"))
        assertHas(out,
            "< com.fensalor.flutter.logging log: notImplemented",
            "dart <- com.fensalor.flutter.logging log [{\"level\":\"info\",\"message\":\"FlutterManager: Started services")
        // Held, so sent only after the handshake.
        assertTrue(out, out.indexOf("dart <- com.fensalor.flutter.logging log") > out.indexOf("> call com.fensalor.flutter.native-startup"))
    }

    @Test
    fun handshakeFlushesTheHeldDeepLink() {
        val out = start.run(*script("native-startup"))
        assertHas(out,
            "< com.fensalor.flutter.native-startup restartNativeStartup: notImplemented",
            "< com.fensalor.flutter.native-startup completeNativeStartup: true",
            "dart <- com.fensalor.flutter.deep-link handleLink [{\"uri\":\"fensalor://goals/12\",\"source\":\"inApp\"}]")
    }

    @Test
    fun registrationSendsTheToken() {
        val out = start.run(*script("push-registration"))
        assertHas(out,
            "< com.fensalor.flutter.push-notifications getIsPushNotificationsEnabled: true",
            "< com.fensalor.flutter.push-notifications registerPushNotifications: true",
            "dart <- com.fensalor.flutter.push-notifications handleNewToken [{\"token\":\"",
            "\"provider\":\"gcm\"}]",
            "< com.fensalor.flutter.push-notifications initBraze: true",
            "< com.fensalor.flutter.push-notifications unregisterPushNotifications: notImplemented")
    }

    @Test
    fun userInteractionReachesFlutter() {
        start.run(*script("inactivity"))
        // Called directly on the activity; settle then runs what it posted before the output is
        // read.
        start.topActivity!!.onUserInteraction()
        start.settle()
        assertHas(start.output(),
            "< com.fensalor.flutter.inactivity resetTimer: true",
            "dart <- com.fensalor.flutter.inactivity onUserInteraction null")
    }

    @Test
    fun deepLinksAreHeldThenSent() {
        val out = start.run(*script("deep-links"))
        assertHas(out,
            "dart <- com.fensalor.flutter.deep-link handleLink [{\"uri\":\"fensalor://goals/12\",\"source\":\"inApp\"}]",
            "dart <- com.fensalor.flutter.deep-link handleLink [{\"uri\":\"fensalor://accounts/3\",\"source\":\"pushNotification\"}]",
            "< com.fensalor.flutter.deep-link handleLink: notImplemented")
    }

    @Test
    fun licensesOfTheBundledLibraries() {
        val out = start.run(*script("oss-licenses"))
        assertHas(out,
            "\"Retrofit\":[\"",
            "Apache License",
            "\"Joda-Time\":[\"",
            "< com.fensalor.flutter.oss-licenses fetchLicenses: notImplemented")
    }

    @Test
    fun tokenRunsQueuedTasksAndLogoutClearsIt() {
        // Empty token, so the queued task has to wait.
        FlutterAuthService.authToken = ""
        val ran = CountDownLatch(1)
        AuthenticatedTaskQueue.addTaskAndExecute { ran.countDown() }
        // The latch not dropping within 200 ms shows that the task waits for a token.
        assertFalse("runs only with a token", ran.await(200, TimeUnit.MILLISECONDS))

        // The queue runs on its own thread: the task must have run before logout clears the token.
        val lines = script("auth")
        // Index of the first writeAuthToken line: the script runs up to and including it, the test
        // waits for the task, and then the rest runs.
        val write = lines.indexOfFirst { it.contains("writeAuthToken") }
        val out = start.run(*lines.sliceArray(0..write))
        assertTrue(ran.await(2, TimeUnit.SECONDS))
        val rest = start.run(*lines.sliceArray(write + 1 until lines.size))

        assertHas(out + rest,
            "< com.fensalor.flutter.auth writeAuthToken: true",
            "< com.fensalor.flutter.auth logout: true",
            "< com.fensalor.flutter.auth refreshAuthToken: notImplemented")
        // After logout the token is no longer usable.
        assertFalse(FlutterAuthService.isAuthTokenUsable)
    }

    @Test
    fun headersAreKept() {
        val out = start.run(*script("headers"))
        assertHas(out,
            "< com.fensalor.flutter.headers setAppsFlyerUID: true",
            "< com.fensalor.flutter.headers setIdfa: notImplemented")
        // The script's header values are kept in FlutterHeadersService's fields.
        assertEquals("1700000000000-123", FlutterHeadersService.appsFlyerUID)
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", FlutterHeadersService.advertisingIdentifierUUID)
        // The add-goal screen's Segment event carries them to the Segment replacement at Segment's flush.
        val carried = { LocalServers.segment.events.any {
            "\"name\":\"AddGoalWebView\"" in it && "\"advertisingId\":\"38400000-8cf0-11bd-b23e-10b96e40000d\"" in it &&
                "\"appsFlyerId\":\"1700000000000-123\"" in it } }
        val end = System.currentTimeMillis() + 30_000
        // Each "wait 500" advances the runner, giving the analytics client chances to flush;
        // polling stops after 30 s, and on failure the message lists every event received.
        while (!carried() && System.currentTimeMillis() < end) start.run("wait 500")
        assertTrue(LocalServers.segment.events.toString(), carried())
    }

    @Test
    fun dataMutationIsSignalled() {
        // The call from Dart answers notImplemented; only the native trigger below sends
        // triggerDataMutation into Dart.
        start.run("call com.fensalor.flutter.data-mutation triggerDataMutation null")
        FlutterDataMutationService.triggerDataMutation()
        start.settle()
        assertHas(start.output(),
            "< com.fensalor.flutter.data-mutation triggerDataMutation: notImplemented",
            "dart <- com.fensalor.flutter.data-mutation triggerDataMutation null")
    }

    @Test
    fun assignmentsComeFromTheSplitTestingServer() {
        // The script's last handleVisitorIdUpdated carries no visitor id and answers an error.
        val out = start.run(*script("split-testing"))
        assertHas(out,
            "< com.fensalor.flutter.test-track handleVisitorIdUpdated: true",
            "TestTrack visitorId updated - visitor-42",
            "< com.fensalor.flutter.test-track notifyAssignmentsUpdated: true",
            "< com.fensalor.flutter.test-track fetchFallbackSplitRegistry: \"{\\n  \\\"chat_enabled\\\"",
            "< com.fensalor.flutter.test-track handleVisitorIdUpdated: error com.fensalor.flutter.test-track No visitorId provided")
        // The visitor and its assignments are stored as JSON under "visitor" in the test_track
        // preferences; 0 is MODE_PRIVATE.
        val stored = start.topActivity!!.getSharedPreferences("test_track", 0).getString("visitor", null)!!
        // The expected variant is asked from the server, so the check holds whichever variant it
        // assigns to visitor-42.
        val variant = LocalServers.testTrack.variantFor("visitor-42", "onboarding_flow")
        assertTrue(stored, "\"id\":\"visitor-42\"" in stored)
        assertTrue(stored, "\"splitName\":\"onboarding_flow\",\"variant\":\"$variant\"" in stored)
        assertTrue(stored, "\"isFeatureGate\":true" in stored) // chat_enabled is a feature gate
    }
}
