/*
 * Checks that a deep link reaching EmbeddedFlutterActivity before the native-startup handshake is
 * held back. Once completeNativeStartup is called, it is sent to Dart as handleLink with source
 * inApp.
 */
package com.fensalor.flutter

import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    @Test
    fun linkIsHeldUntilFlutterIsReady() {
        val held = start.run("start com.fensalor.flutter.activity.EmbeddedFlutterActivity {} fensalor://goals/7")
        // Nothing is sent to Dart before the handshake.
        assertFalse(held, "handleLink" in held)

        val out = start.run("call com.fensalor.flutter.native-startup completeNativeStartup null")

        assertTrue(out, """dart <- com.fensalor.flutter.deep-link handleLink [{"uri":"fensalor://goals/7","source":"inApp"}]""" in out)
    }
}
