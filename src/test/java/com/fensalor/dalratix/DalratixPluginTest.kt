package com.fensalor.dalratix

import android.Manifest
import com.dalratix.idplus.SDKAppData
import com.dalratix.idplus.testing.ShadowNv21YuvImage
import com.dalratix.server.IdScanServer
import com.fensalor.services.LocalServers
import com.fensalor.start.StartScript
import com.otaliastudios.cameraview.PictureCameraView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** H16's capture calls from the Dart side, played from start/idscan/selfie.script through the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowNv21YuvImage::class])
class DalratixPluginTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() {
            LocalServers.start()
            IdScanServer.start()
        }
    }

    private val start by lazy { StartScript() }

    @After
    fun tearDown() {
        start.close()
        SDKAppData.sessionToken = null
        SDKAppData.sessionUrl = null
    }

    @Test
    fun captureAnswersTheImageAndCancelAnswersTheError() {
        SDKAppData.sessionToken = null
        System.setProperty(PictureCameraView.IMAGE_PROPERTY, "start/idscan/selfie.png")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val out = start.run(*File("start/idscan/selfie.script").readLines().toTypedArray())
        val replies = out.lines().filter { it.startsWith("< com.fensalor.dalratix startSelfieCapture: ") }
        assertTrue(out, replies.size == 2)
        // A JPEG's first bytes, FF D8, as signed bytes.
        assertTrue(replies[0], "\"image\":[-1,-40," in replies[0] && "\"error\":null" in replies[0])
        assertTrue(replies[1], "\"image\":null" in replies[1] && "Scan cancelled by user" in replies[1])
    }
}
