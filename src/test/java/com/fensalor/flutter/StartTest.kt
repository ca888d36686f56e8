/*
 * Checks that logs written during the app start are not sent to Dart until native startup
 * completes. It also checks that completeNativeStartup answers true and then flushes those logs.
 */
package com.fensalor.flutter

import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    @Test
    fun nativeStartupFlushesTheHeldLogs() {
        // What the app logged while it started is held until Flutter says it is up.
        val before = start.output()
        assertTrue(before, "dart <- com.fensalor.flutter.logging log" !in before)

        val out = start.run("call com.fensalor.flutter.native-startup completeNativeStartup null")

        assertTrue(out, "< com.fensalor.flutter.native-startup completeNativeStartup: true" in out)
        // The flushed logs include the FlutterManager line written during the start.
        assertTrue(out, Regex("dart <- com.fensalor.flutter.logging log .*FlutterManager: Started services").containsMatchIn(out))
    }
}
