/*
 * Opens the check-camera activity twice through the misnap channel. The front capture answers JPEG
 * bytes after the first frame. On the back capture, a tap on the cancel button finishes the
 * activity with result 0 and answers null image bytes.
 */
package com.fensalor.misnap

import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MisnapPluginTest {
    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    @Test
    fun checkCaptureAnswersThePictureOrACancel() {
        // The camera delivers its first frame after 500 ms; auto capture takes it as a JPEG.
        val captured = start.run("call com.fensalor.misnap start {\"imageType\":\"Front\"}", "wait 700")
        assertTrue(captured, "start com.fensalor.misnap.DepositCheckCameraActivity" in captured)
        assertTrue(captured, "< com.fensalor.misnap start: {\"imageBytes\":[-1,-40," in captured)

        val cancelled = start.run("call com.fensalor.misnap start {\"imageType\":\"Back\"}", "tap overlay_cancel_button")
        // Result 0 is RESULT_CANCELED.
        assertTrue(cancelled, "finish com.fensalor.misnap.DepositCheckCameraActivity 0" in cancelled)
        assertTrue(cancelled, "< com.fensalor.misnap start: {\"imageBytes\":null}" in cancelled)
    }
}
