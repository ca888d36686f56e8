package com.fensalor.start

import com.fensalor.services.LocalServers
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): `mvn -B -q -Dkotlin.compiler.daemon=false test -Dtest=StartRunner
 * -Dsurefire.failIfNoSpecifiedTests=false -Dstart.script=<file>` starts the app and plays the Dart side
 * from the script file, one step a line (see StartScript).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [com.dalratix.idplus.testing.ShadowNv21YuvImage::class, com.dalratix.idplus.testing.ShadowConvolve3x3::class])
class StartRunner {
    companion object {
        @BeforeClass @JvmStatic fun servers() {
            LocalServers.start()
            com.dalratix.server.IdScanServer.start()
        }
        @BeforeClass @JvmStatic fun rewardsServer() { dosh.schema.server.RewardsGraphQLServer.startForApp(); dosh.cae.stub.CAEAnalyticsServer.startForApp() }
    }

    @Test
    fun run() {
        val script = System.getProperty("start.script")?.let { File(it).readLines() } ?: emptyList()
        // The device-session replacement, for the SDK keys the setting dalratix.sigmaDevice.keys names.
        val keys = System.getProperty("dalratix.sigmaDevice.keys", "").split(',').filter { it.isNotEmpty() }
        val sigmaDevice = com.dalratix.idplus.device.stub.SigmaDeviceStubServer(*keys.toTypedArray()).start()
        // The user lets the ID scan use the camera.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        try {
            StartScript().use { it.run(*script.toTypedArray()) }
        } finally {
            sigmaDevice.stop()
        }
    }
}
