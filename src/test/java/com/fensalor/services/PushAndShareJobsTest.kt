/*
 * Drives the app's push, Braze, push-report and share-chooser entry points under Robolectric,
 * against the stub API, split-testing and analytics servers that LocalServers starts once for the
 * class. Each test launches the app through a StartScript, calls a receiver or service directly,
 * then checks posted notifications, started activities, the stub API's recorded notification
 * reports or the script's printed output. tearDown closes the script and clears static state, so
 * the next test starts as a new process would.
 */
package com.fensalor.services

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.fensalor.R
import com.fensalor.braze.BrazeBroadcastReceiver
import com.fensalor.common.ShareActionReceiver
import com.fensalor.common.model.notification.PushNotificationEvent
import com.fensalor.common.testTrack.TestTrackFacade
import com.fensalor.flutter.activity.EmbeddedFlutterActivity
import com.fensalor.flutter.services.FlutterAuthService
import com.fensalor.login.service.logging.PushNotificationLoggingService_
import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push messages, push-notification reports and the share-chooser callback, started as the system
 * would start them, with the app running.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndShareJobsTest {

    companion object {
        /**
         * The servers must be up and their URLs set as system properties before any StartScript
         * launches the app.
         */
        @BeforeClass @JvmStatic fun servers() = LocalServers.start()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the launcher activity starts only when a test first uses it.
     */
    private val start by lazy { StartScript() }

    @After
    fun tearDown() {
        start.close()
        // Clears the reflected singleton, so the next test builds a new TestTrackFacade for its
        // own Application.
        TestTrackFacade::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // pushReportsWaitForTheAuthToken asserts that nothing is reported before a token is
        // written, so no token may carry over.
        FlutterAuthService.authToken = ""
    }

    /**
     * Polls every 20 ms until the condition holds or timeoutMs passes, then returns one last
     * check; 5000 ms allows about 250 polls.
     */
    private fun waitFor(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        return condition()
    }

    @Test
    fun fcmMessageBecomesANotificationThatOpensItsLink() {
        val out = start.run(*ChannelJobsTest.script("push-message"))

        // single() fails if zero or several notifications were posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("fensalor_01", notification.channelId)
        assertEquals("Your goal", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.drawable.ic_stat_notification, notification.smallIcon.resId)
        // savedIntent is the Intent wrapped by the notification's PendingIntent, the one a tap
        // would launch.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(EmbeddedFlutterActivity::class.java.name, opens.component!!.className)
        assertEquals("fensalor://goals/12", opens.getStringExtra("deep_link"))
        assertEquals("pushNotification", opens.getStringExtra("notification_source"))
        // The whole output is the failure message, so the log shows when the line is missing.
        assertTrue(out, "Ignoring intent with unsupported action null" in out)
    }

    @Test
    fun brazeOpenedNotificationRoutesTheUser() {
        start.run()
        val extra = Bundle().apply { putString("uri", "fensalor://goals/3") }
        // The uri goes both inside the "extra" bundle and as a top-level extra.
        val opened = Intent("com.braze.push.intent.NOTIFICATION_OPENED").putExtra("extra", extra).putExtra("uri", "fensalor://goals/3")
        BrazeBroadcastReceiver().onReceive(app, opened)

        val started = shadowOf(app).peekNextStartedActivity()
        assertTrue("Braze starts the link's screen", started != null)
        // The receiver must write notification_source into the intent's own extra bundle, which is
        // read back here.
        assertEquals("pushNotification", opened.getBundleExtra("extra")!!.getString("notification_source"))
    }

    @Test
    fun pushReportsWaitForTheAuthToken() {
        start.run()
        val service = PushNotificationLoggingService_()
        service.onHandleIntent(Intent("handlePushLogEvent").putExtra("event", PushNotificationEvent("VIEWED", 42)))
        service.onHandleIntent(Intent("handlePushLogEvent").putExtra("event", PushNotificationEvent("DISMISSED", 43)))
        // Gives the service time to send a report it must not send yet.
        Thread.sleep(300)
        assertTrue(LocalServers.api.notificationReports.none { it.endsWith(" 42") })

        start.run("call com.fensalor.flutter.auth writeAuthToken \"${LocalServers.TOKEN}\"")

        // Once the token is written, the VIEWED report for 42 must reach the stub within 5 s; the
        // list of reports is the failure message.
        assertTrue(LocalServers.api.notificationReports.toString(), waitFor(5000) { "viewings 42" in LocalServers.api.notificationReports })
        assertTrue(LocalServers.api.notificationReports.none { it.endsWith(" 43") })
    }

    @Test
    fun chosenShareTargetIsTracked() {
        start.run("call com.fensalor.flutter.native-startup completeNativeStartup null")
        val chosen = Intent()
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(app.packageName, "Share"))
            .putExtra("screen", "ADD_GOAL_WEB_VIEW")
            .putExtra("flow", "ADD_GOAL")
        // The chosen component is in the app's own package, so its label resolves.
        ShareActionReceiver().onReceive(app, chosen)
        // An app that is not installed is only logged.
        ShareActionReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.gone", "Share")))
        // Runs the main looper, so queued tracking calls print before the output is read.
        start.settle()

        val out = start.output()
        // Accepts the property logged either as key=value or as a JSON field.
        assertTrue(out, Regex("SEGMENT TRACKING: OptionChosen .*chosenValue=Fensalor").containsMatchIn(out) ||
            Regex("SEGMENT TRACKING: OptionChosen .*\"chosenValue\":\"Fensalor\"").containsMatchIn(out))
        assertTrue(out, "NameNotFoundException" in out)
    }

    @Test
    fun shareWithoutScreenAndFlowIsOnlyLogged() {
        start.run("call com.fensalor.flutter.native-startup completeNativeStartup null")
        ShareActionReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(app.packageName, "Share")))
        start.settle()

        // Without screen and flow extras, the receiver's exception only shows up in the output.
        assertTrue(start.output(), "IllegalArgumentException" in start.output())
    }
}
