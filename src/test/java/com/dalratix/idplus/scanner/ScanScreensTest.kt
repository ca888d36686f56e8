/*
 * Drives each scanner activity end to end under Robolectric with native graphics and a fixed
 * 411x891 dp xxhdpi screen. Each test feeds it pictures through a system property read by
 * PictureCameraView, then checks the result code and what the screen stored in SDKAppDataPublic.
 * consentGiven seeds a session token and URL, clears earlier results and grants the camera
 * permission before each test, and noSession clears the session afterwards. The waitFor helper
 * steps the main looper in line with real time; idle builds on it, and touch idles the looper
 * after a tap.
 */
package com.dalratix.idplus.scanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.scanner.license.LicenseBackScanTest
import com.dalratix.idplus.scanner.license.LicenseBackScannerActivity
import com.dalratix.idplus.scanner.license.LicenseFrontScannerActivity
import com.dalratix.idplus.scanner.license.LicenseScannerActivity
import com.dalratix.idplus.scanner.passport.PassportScannerActivity
import com.dalratix.idplus.scanner.selfie.SelfieActivity
import com.dalratix.idplus.testing.Pictures
import com.dalratix.idplus.testing.ShadowConvolve3x3
import com.dalratix.idplus.testing.ShadowNv21YuvImage
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureCameraView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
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
import java.time.Duration

/** The scan screens (D3 to D7), each fed by the stand-in camera with a picture made here or beside the start scripts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowNv21YuvImage::class, ShadowConvolve3x3::class])
class ScanScreensTest {
    @After
    fun noSession() {
        // SDKAppData is reached by class rather than by instance, so its values outlast the test
        // unless they are cleared here.
        SDKAppData.sessionToken = null
        SDKAppData.sessionUrl = null
    }

    @Before
    fun consentGiven() {
        SDKAppData.sessionToken = "session-1"
        SDKAppData.sessionUrl = "key-1"
        // Results from an earlier test are cleared so that each assertion reads only what this
        // test's screen stored.
        SDKAppData.scanResult = null
        SDKAppDataPublic.scanResult = null
        SDKAppDataPublic.selfieScanResult = null
        // Granted on the shadow application, so the screens find the camera permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Sets comma-joined file paths as a JVM-wide system property that is never cleared; every test
     * calls this before building its screen, and d3 and d5 call it again to change the pictures
     * between steps.
     */
    private fun camera(vararg pictures: java.io.File) =
        System.setProperty(PictureCameraView.IMAGE_PROPERTY, pictures.joinToString(",") { it.path })

    /**
     * Decodes the JPEG to read its pixel width; a null array fails at the !! and an undecodable
     * one fails because BitmapFactory returns null.
     */
    private fun width(jpeg: ByteArray?) = BitmapFactory.decodeByteArray(jpeg, 0, jpeg!!.size).width

    @Test
    fun d3_theIdCardBacksMrzIsReadAndTakesThePicture() {
        // A relative path, resolved against the working directory, so the test must run from the
        // directory that holds start/.
        camera(File("start/idscan/id-back.png"))
        val activity = Robolectric.buildActivity(LicenseBackScannerActivity::class.java).setup().get()
        // The screen finishing is the signal that it took a picture; MRZ reading gets 60 s here
        // rather than the default 15.
        waitFor(60) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = SDKAppDataPublic.scanResult!!
        // Capture type is 0 in the tests where the screen captures by itself and 1 where the
        // manual button is touched.
        assertEquals(0, result.captureType["lic_back"])
        // The ID card's MRZ dates keep two-digit years, such as year=93, unlike the passport
        // test's four-digit years.
        assertEquals("MrzData{firstName='JAN PIETER', surName='DE VRIES', fullName='JAN PIETER DE VRIES', " +
            "DOB=DocumentDateBarcode(year=93, month=03, day=15)', expirationDate=DocumentDateBarcode(year=30, month=01, day=18)', " +
            "sex=M', state='null', postalCode='null', phone='null', documentNumber='D23145890', issuingCountry='NL', nationality='NL', " +
            "address='null', city='null'}", result.idmrzData.toString())
        // A second back screen in the same run takes a licence back within seconds.
        camera(LicenseBackScanTest.licenceBack(LicenseBackScanTest.LICENCE))
        val second = Robolectric.buildActivity(LicenseBackScannerActivity::class.java).setup().get()
        waitFor(8) { second.isFinishing }
        // The document number from the generated licence back must appear in the barcode data read
        // by the second screen.
        assertEquals(true, "D1234567" in SDKAppDataPublic.scanResult!!.barcodeData.toString())
    }

    @Test
    fun d3_theBackScreenBackFromTheBackgroundHandsEachFrameToOneProcessor() {
        camera(LicenseBackScanTest.licenceBack(null))
        val controller = Robolectric.buildActivity(LicenseBackScannerActivity::class.java).setup()
        // The full pause, stop, start and resume cycle is what returning from the background does
        // to the activity.
        controller.pause().stop().start().resume()
        // Reads CameraView's private frame processor list by reflection; registering a processor
        // again on resume would make the count 2, and each frame would be handled twice.
        val processors = CameraView::class.java.getDeclaredField("mFrameProcessors").apply { isAccessible = true }
        assertEquals(1, (processors.get(controller.get().binding.cameraView) as List<*>).size)
    }

    @Test
    fun d4_theFaceOnTheLicenceFrontTakesItsPicture() {
        camera(Pictures.licenceFront())
        val activity = Robolectric.buildActivity(LicenseFrontScannerActivity::class.java).setup().get()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = SDKAppDataPublic.scanResult!!
        // The card, cropped out of the 1800 px wide picture.
        assertEquals(true, width(result.licenseFrontImage) > 0)
        assertEquals(0, result.captureType["lic_front"])
    }

    @Test
    fun d4_theManualButtonTouchedWhereItIsDrawnAboveTheHelpSheetTakesACardWithoutItsFace() {
        // A front without a face whose printed lines Tesseract reads all along, about a second a frame.
        camera(File("start/idscan/licence2-front-noface.png"))
        val activity = Robolectric.buildActivity(LicenseFrontScannerActivity::class.java).setup().get()
        val button = activity.binding.photoManualButton
        // Reads pile up behind Tesseract as on a phone.
        waitFor(60) { button.visibility == View.VISIBLE }
        // Window coordinates of the button's top-left corner; compared with the help sheet's top,
        // they show the button is drawn wholly above the sheet, where a touch can reach it.
        val (x, y) = IntArray(2).also { button.getLocationInWindow(it) }
        val sheet = IntArray(2).also { activity.binding.helpSheet.getLocationInWindow(it) }[1]
        assertEquals(true, y + button.height <= sheet)
        assertEquals(false, activity.binding.previewFrame.isShown)
        val decor = activity.window.decorView
        // Touching the button's centre through the decor view, rather than calling performClick,
        // goes through hit testing, so the test fails if another view covers the button.
        val (cx, cy) = x + button.width / 2f to y + button.height / 2f
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, cx, cy, 0))
        // Taken right after the touch and before waitFor, so the 5 s check below measures only how
        // long the screen took to finish.
        val touched = System.currentTimeMillis()
        waitFor { activity.isFinishing }
        // Within seconds of the touch: closing the text recognizer does not wait for the reads under way.
        assertEquals(true, System.currentTimeMillis() - touched < 5000)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, SDKAppDataPublic.scanResult!!.captureType["lic_front"])
    }

    @Test
    fun d5_frontThenBackGiveBothImagesAndTheBarcode() {
        // The back's barcode holds the name only as the full name (DAA).
        val fullNameOnly = LicenseBackScanTest.LICENCE.replace("DCSSAMPLE\nDDEN\nDACJANE\n", "DAAJANE Q SAMPLE\n")
        camera(Pictures.licenceFront(), LicenseBackScanTest.licenceBack(fullNameOnly))
        val activity = Robolectric.buildActivity(LicenseScannerActivity::class.java).setup().get()
        waitFor { activity.isFront == false }
        assertEquals(1, activity.binding.viewPager.currentItem)
        waitFor(30) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = SDKAppDataPublic.scanResult!!
        assertEquals(true, width(result.licenseFrontImage) > 0)
        assertEquals(true, width(result.licenseBackImage) < 1800)
        // The expected firstName 'JANE Q' and surName 'SAMPLE' are the single DAA value 'JANE Q
        // SAMPLE' split before its last word.
        assertEquals(true, "firstName='JANE Q', surName='SAMPLE'" in result.barcodeData.toString())
        assertEquals(true, "D1234567" in result.barcodeData.toString())
    }

    @Test
    fun d5_aCardWithoutItsFaceOrItsBarcodeIsNotTaken() {
        camera(Pictures.licenceFront(face = false))
        val activity = Robolectric.buildActivity(LicenseScannerActivity::class.java).setup().get()
        // Five seconds of frames showing a faceless front must not move the pager off the front
        // page.
        idle(5000)
        assertEquals(true, activity.isFront)
        // Swapped pictures mid-test: a front with a face, then a back without a barcode, so the
        // front is taken but the back must not be.
        camera(Pictures.licenceFront(), LicenseBackScanTest.licenceBack(null))
        waitFor { activity.isFront == false }
        idle(5000)
        assertEquals(false, activity.isFinishing)
        // With ?. a null scanResult passes as well as one that has no back image.
        assertNull(SDKAppDataPublic.scanResult?.licenseBackImage)
    }

    @Test
    fun d5_dismissTouchedWhereDrawnHidesTheNoBarcodeBannerAndTheManualButtonTakesTheBack() {
        camera(Pictures.licenceFront(), LicenseBackScanTest.licenceBack(null))
        val activity = Robolectric.buildActivity(LicenseScannerActivity::class.java).setup().get()
        val banner = activity.binding.toolbar.topbannerNobarcode
        waitFor { activity.isFront == false }
        // Waits up to 25 s for the banner, then dismisses it with a real touch, so hit testing
        // decides which view receives it.
        waitFor(25) { banner.isShown }
        touch(activity, activity.binding.toolbar.noBarcodeButtonRed)
        assertEquals(false, banner.isShown)
        assertEquals(true, activity.noBarcodeSelected)
        waitFor(25) { activity.binding.photoManualButton.isShown }
        touch(activity, activity.binding.photoManualButton)
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, SDKAppDataPublic.scanResult!!.captureType["lic_back"])
    }

    /** A finger down and up in the middle of [view], where it is drawn on [activity]'s window; the click it posts runs. */
    private fun touch(activity: Activity, view: View) {
        val (x, y) = IntArray(2).also { view.getLocationInWindow(it) }
        val (cx, cy) = x + view.width / 2f to y + view.height / 2f
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, cx, cy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun d6_thePassportsMrzIsReadAndTakesThePicture() {
        camera(File("start/idscan/passport.png"))
        val activity = Robolectric.buildActivity(PassportScannerActivity::class.java).setup().get()
        waitFor(30) { activity.isFinishing }
        // The passport is taken automatically, so the manual button never became visible.
        assertEquals(false, activity.binding.photoManualButton.visibility == View.VISIBLE)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = SDKAppDataPublic.scanResult!!
        // passportImage is narrower than passportImageLarge, so the screen stores a reduced copy
        // alongside the large image.
        assertEquals(true, width(result.passportImage) < width(result.passportImageLarge))
        assertEquals(0, result.captureType["passport"])
        assertEquals("MrzData{firstName='CLARA JANE', surName='MARLOWE', fullName='CLARA JANE MARLOWE', " +
            "DOB=DocumentDateBarcode(year=1988, month=04, day=12)', expirationDate=DocumentDateBarcode(year=2031, month=09, day=07)', " +
            "sex=F', state='null', postalCode='null', phone='null', documentNumber='K47219035', issuingCountry='GB', nationality='GB', " +
            "address='null', city='null'}", result.mrzData.toString())
    }

    @Test
    fun d7_aFaceInTheOvalIsTakenAsTheSelfie() {
        camera(Pictures.selfie())
        val activity = Robolectric.buildActivity(SelfieActivity::class.java).setup().get()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val selfie = SDKAppDataPublic.selfieScanResult!!
        assertEquals(480, width(selfie.imageData))
        assertEquals(0, selfie.captureType["selfie"])
    }

    @Test
    fun d7_noFaceIsRetakenUntilCancelled() {
        // A plain grey 480x640 picture with nothing drawn on it, so no face can be found.
        camera(Pictures.picture(480, 640, Color.GRAY) {})
        val activity = Robolectric.buildActivity(SelfieActivity::class.java).setup().get()
        // When no face is found, the screen shows a snackbar instead of finishing.
        waitFor(20) { activity.snackbar != null }
        assertEquals(false, activity.isFinishing)
        assertNull(SDKAppDataPublic.selfieScanResult?.imageData)
        // performClick skips hit testing, because only the cancel path is under test here.
        activity.binding.toolbar.backButton.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(true, shadowOf(activity).resultIntent.getStringExtra("error")!!.contains("cancelled"))
    }

    /** Lets the screen run [ms] (as waitFor does, frames and all), long enough for a picture to be taken. */
    private fun idle(ms: Long) {
        // Relies on waitFor's default 15 s limit, so any ms of 15000 or more would fail with
        // "timed out".
        val until = System.currentTimeMillis() + ms
        waitFor { System.currentTimeMillis() >= until }
    }

    /** Runs the screen until [value] holds, its looper's time never ahead of the clock (as on a phone and in the start): what
     *  the screen does on its own threads, such as the picture's crop that it hands on 2 s later, gets the real time that its
     *  delays stand for. At most 100 ms a turn, so a slow turn runs one frame and the screen falls behind rather than catching up. */
    private fun <T> waitFor(seconds: Long = 15, value: () -> T?): T {
        // seconds is converted to a wall-clock deadline; the default 15 gives 15000 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        var last = System.currentTimeMillis()
        while (true) {
            // A non-null value other than false ends the wait and is returned, so Boolean
            // conditions and nullable lookups can both be waited on.
            value()?.takeIf { it != false }?.let { return it }
            // Checked after the value, so a condition met on the last turn still wins; past the
            // deadline, check throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The 10 ms sleep lets the screen's background threads run between turns.
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            // For example, a turn that took 35 ms advances the looper 35 ms, while one that took
            // 350 ms advances it only 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((now - last).coerceAtMost(100)))
            // last moves to now even when the step was capped, so the skipped time is dropped
            // rather than carried into later turns.
            last = now
        }
    }
}
