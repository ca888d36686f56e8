/*
 * Tests how FlutterMethodChannelService answers calls. An unknown method on the native-startup
 * channel replies notImplemented. For a subclass whose handle returns a Single,
 * NullableMethodCallResult replies success with null, and a failed Single replies an error
 * carrying the channel name and the exception message. reply() makes a call through a DartExecutor
 * and pumps the main looper until one of the three callbacks fires.
 */
package com.fensalor.flutter

import android.os.Looper
import com.fensalor.start.StartScript
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlutterMethodChannelServiceTest {

    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    @Test
    fun unknownMethodIsNotImplemented() {
        val out = start.run("call com.fensalor.flutter.native-startup startEverything null")

        assertTrue(out, "< com.fensalor.flutter.native-startup startEverything: notImplemented" in out)
    }

    @Test
    fun handledResultsAndFailuresReachFlutter() {
        // An empty run still builds the runner and starts the app before the test service is
        // created.
        start.run()
        val service = object : FlutterMethodChannelService() {
            override val name = "test.channel"
            // The method name is the input that handle switches on.
            override fun getMethodFrom(call: MethodCall): Any? = call.method
            override fun handle(input: Any?): Single<*> = when (input) {
                "nothing" -> Single.just(NullableMethodCallResult)
                else -> Single.error<Any>(IllegalStateException("no such goal"))
            }
        }
        val dart = DartExecutor()
        service.start(dart)

        assertEquals("success null", reply(dart, "nothing"))
        // Any method other than "nothing" fails, and the error code is the channel's name.
        assertEquals("error test.channel no such goal", reply(dart, "fail"))
    }

    private fun reply(dart: DartExecutor, method: String): String {
        var reply: String? = null
        dart.call("test.channel", MethodCall(method, null), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = "success $result" }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "error $errorCode $errorMessage" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        // Idles the main looper every 5 ms for up to 5 s so replies posted there get delivered; if
        // no reply arrives, reply!! throws.
        val end = System.currentTimeMillis() + 5000
        while (reply == null && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return reply!!
    }
}
