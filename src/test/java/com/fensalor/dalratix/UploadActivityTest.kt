/*
 * Drives UploadActivity against a local IdScanServer. session() opens a session over HTTP and
 * records its consent, and the test stores scan results in SDKAppDataPublic. upload() then
 * launches the activity and pumps the main looper until the activity finishes. One test checks
 * each stored multipart field and the returned upload result, one checks that declined consent
 * ends with a cancelled result and an error JSON, and one waits for an analytics event to reach
 * the server.
 */
package com.fensalor.dalratix

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.model.ScanResult
import com.dalratix.idplus.util.MixpanelTrackAPI
import com.dalratix.server.IdScanServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadActivityTest {
    /**
     * Started for each test instance, since JUnit builds a new instance for every test method; the
     * assertions read its uploads and events.
     */
    private val server = IdScanServer.start()
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    /** A session with the given consent, as the consent screen leaves it. */
    private fun session(consent: Boolean): String {
        // Paths are appended straight onto this base, so it has to end with a separator.
        val base = System.getProperty("dalratix.stepUpUrl")
        val start = http.newCall(Request.Builder().url(base + "v2/start").header("Authorization", "DalratixApiKey local-dalratix-key")
            .post("{}".toRequestBody(json)).build()).execute().use { JSONObject(it.body!!.string()) }
        // The referenceId from the start response serves as the verification token for the consent
        // call and as the session token.
        val token = start.getJSONObject("data").getString("referenceId")
        // The consent response is closed unread, because only its effect on the server matters.
        http.newCall(Request.Builder().url(base + "consent").header("X-Dalratix-Verification-Token", token)
            .post("{\"consent\":$consent}".toRequestBody(json)).build()).execute().close()
        // Stored in SDKAppData so the activity uploads into this session.
        SDKAppData.sessionToken = token
        SDKAppData.sessionUrl = "local-dalratix-key"
        return token
    }

    private fun upload(): Activity {
        val activity = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        // Each pass advances the main looper by 100 ms and sleeps 10 ms, so posted work and work
        // on other threads can both progress; after 20 s the check fails with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun uploadsTheStoredLicenceScanAndAnswersTheUploadResult() {
        val token = session(consent = true)
        val front = byteArrayOf(1, 2, 3)
        val back = byteArrayOf(4, 5, 6)
        // A licence scan carries front and back images, which the server is expected to store
        // under documentFront and documentBack.
        SDKAppDataPublic.scanResult = ScanResult(ScanResult.DocumentType.LICENSE).apply {
            licenseFrontImage = front
            licenseBackImage = back
        }
        // Cleared so that no selfie left by another test is part of this upload.
        SDKAppDataPublic.selfieScanResult = null

        val activity = upload()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single throws unless exactly one stored upload has this test's token.
        val stored = server.uploads.values.single { it.referenceId == token }
        assertEquals(stored.uuid, SDKAppDataPublic.uploadResult!!.uuid)
        assertEquals(token, SDKAppDataPublic.uploadResult!!.referenceId)
        assertTrue(stored.ended)
        assertEquals("license", String(stored.parts["documentType"]!!))
        assertArrayEquals(front, stored.parts["documentFront"])
        assertArrayEquals(back, stored.parts["documentBack"])
        // The finished upload closed the session.
        assertEquals(null, SDKAppData.sessionToken)
    }

    @Test
    fun declinedConsentEndsWithTheUploadError() {
        session(consent = false)
        SDKAppDataPublic.scanResult = ScanResult(ScanResult.DocumentType.PASSPORT).apply { passportImage = byteArrayOf(7) }

        val activity = upload()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The error reaches the caller as a JSON string in the result intent's errorJson extra.
        val error = JSONObject(shadowOf(activity).resultIntent.getStringExtra("errorJson")!!)
        assertEquals("Unknown error while uploading documents", error.getString("message"))
    }

    @Test
    fun analyticsEventsReachTheEndpoint() {
        MixpanelTrackAPI().trackEvents(RuntimeEnvironment.getApplication(), "local-dalratix-key", "License Back Scan Initiated")
        // Rather than asserting as soon as trackEvents returns, the test polls the server's events
        // every 20 ms for up to 10 s.
        val end = System.currentTimeMillis() + 10_000
        while ("License Back Scan Initiated" !in server.events) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
