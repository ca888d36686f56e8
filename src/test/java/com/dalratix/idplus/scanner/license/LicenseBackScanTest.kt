/*
 * Runs the licence-back scanner activity under Robolectric against an in-process IdScanServer. The
 * tests check that the screen stays hidden until the consent fragment's agree button is clicked,
 * and that consent survives the activity being recreated. Each test first points
 * PictureCameraView.IMAGE_PROPERTY at a PNG drawn by licenceBack, then builds the activity and
 * polls with waitFor. waitFor advances the main looper in 100 ms steps until the server holds a
 * session or the fragment's view exists. reset clears the SDKAppData and SDKAppDataPublic fields
 * before each test, because they are reached through the type and so outlive any one activity.
 */
package com.dalratix.idplus.scanner.license

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.scanner.consent.ConsentFragment
import com.dalratix.idplus.testing.ShadowNv21YuvImage
import com.dalratix.server.IdScanServer
import com.fensalor.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.pdf417.encoder.Dimensions
import com.google.zxing.pdf417.PDF417Writer
import com.otaliastudios.cameraview.PictureCameraView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowNv21YuvImage::class])
class LicenseBackScanTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test starts its own server
     * with an empty sessions map.
     */
    private val server = IdScanServer.start()

    @Before
    fun reset() {
        SDKAppData.sessionToken = null
        SDKAppData.sessionUrl = null
        SDKAppData.scanResult = null
        SDKAppDataPublic.scanResult = null
        // Grants CAMERA on the shadow application, so the activity finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun consentIsAskedThenGivenAgainstTheService() {
        System.setProperty(PictureCameraView.IMAGE_PROPERTY, licenceBack(LICENCE).path)
        val activity = Robolectric.buildActivity(LicenseBackScannerActivity::class.java).setup().get()
        // The screen stays hidden behind the consent until it is given.
        assertEquals(View.GONE, activity.binding.root.visibility)
        // Waits for both the button and a session on the server, so that single() below finds
        // exactly one session; it throws on zero or several.
        val agree = waitFor { agreeButton(activity)?.takeIf { server.sessions.isNotEmpty() } }
        val referenceId = server.sessions.keys.single()

        agree.performClick()
        // Polls until the click has led to a non-null sessionToken.
        waitFor { SDKAppData.sessionToken }

        assertEquals(referenceId, SDKAppData.sessionToken)
        assertEquals(activity.getString(R.string.dalratixPublicKey), SDKAppData.sessionUrl)
        assertEquals(true, server.sessions[referenceId]!!.consent)
        assertEquals(View.VISIBLE, activity.binding.root.visibility)
        // After consent the fragment is either removed or has no view, and the safe-call chain in
        // agreeButton then gives null.
        assertNull(agreeButton(activity))
    }

    @Test
    fun theConsentOnScreenOutlivesARotation() {
        System.setProperty(PictureCameraView.IMAGE_PROPERTY, licenceBack(LICENCE).path)
        val controller = Robolectric.buildActivity(LicenseBackScannerActivity::class.java).setup()
        waitFor { agreeButton(controller.get()) }
        // The old screen takes its consent off after its state is saved.
        controller.recreate()
        // The recreated activity finds its fragment by the same tag, and the wait lasts until that
        // fragment carries a non-null consentToken, which is then compared below.
        val token = waitFor { controller.get().run { supportFragmentManager.findFragmentByTag(consentFragmentTag) as ConsentFragment? }?.consentToken }
        agreeButton(controller.get())!!.performClick()
        // Equality shows that the session token comes from the fragment on the recreated screen.
        assertEquals(token, waitFor { SDKAppData.sessionToken })
    }

    /**
     * Gives null while the fragment is not added or its view is not yet created.
     */
    private fun agreeButton(activity: LicenseBackScannerActivity): View? =
        activity.supportFragmentManager.findFragmentByTag(activity.consentFragmentTag)?.view?.findViewById(R.id.btn_agree)

    /**
     * Returns the first non-null value. Once the deadline (20 s by default) has passed after a
     * null, it throws IllegalStateException("timed out"). Each round advances the main looper by
     * 100 ms of looper time, then sleeps 10 ms of real time so that work on other threads, such as
     * the server, can progress.
     */
    private fun <T> waitFor(seconds: Long = 20, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * DLParserTest parses this same text and asserts its names, address and dates, so an edit here
     * must keep both test classes in step.
     */
    companion object {
        const val LICENCE = "@\n\u001e\rANSI 636014090102DL00410288ZC03290024DLDAQD1234567\nDCSSAMPLE\nDDEN\nDACJANE\n" +
            "DDFN\nDADQ\nDDGN\nDCAC\nDCBNONE\nDCDNONE\nDBD01152020\nDBB06151990\nDBA06152028\nDBC2\nDAU064 in\n" +
            "DAYBRO\nDAG123 MAIN STREET\nDAISACRAMENTO\nDAJCA\nDAK958230000  \nDCF00000000NNAN\nDCGUSA\nDAW120\n" +
            "DCK0000000000000000\nDDAF\nDDB08292017\r"

        /** A licence back on a dark table: a white card, with the PDF417 code across it if [text] is given. */
        fun licenceBack(text: String?): File {
            // On a 1800x2400 frame the card spans 416..1384 by 895..1505, which is 968x610 px. It
            // is centred: (1800-968)/2 = 416 and (2400-610)/2 = 895.
            val bitmap = Bitmap.createBitmap(1800, 2400, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.DKGRAY)
            val paint = Paint().apply { color = Color.WHITE }
            canvas.drawRect(416f, 895f, 1384f, 1505f, paint)
            if (text != null) {
                // Eight columns, 4 px a module: the code fills the card and stays readable in the crop.
                val hints = mapOf(EncodeHintType.PDF417_DIMENSIONS to Dimensions(8, 8, 3, 90), EncodeHintType.MARGIN to 0)
                val matrix = PDF417Writer().encode(text, BarcodeFormat.PDF_417, 0, 0, hints)
                paint.color = Color.BLACK
                for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                    // Each set cell becomes a 4x4 square offset from (490, 952), 74 px right of
                    // and 57 px below the card's corner. Cell (10, 2), for example, covers
                    // 530..534 by 960..964.
                    if (matrix[x, y]) canvas.drawRect(490f + 4 * x, 952f + 4 * y, 494f + 4 * x, 956f + 4 * y, paint)
                }
            }
            val file = File.createTempFile("licence-back", ".png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The file stays on disk until the JVM exits, so each call leaves its own uniquely
            // named temp file until then.
            file.deleteOnExit()
            return file
        }
    }
}
