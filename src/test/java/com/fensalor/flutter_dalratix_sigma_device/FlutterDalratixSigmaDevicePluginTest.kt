/*
 * Calls the fingerprint method once with the SDK key the SigmaDeviceStubServer accepts and once
 * with a key it refuses. With the accepted key, the answer's deviceId must be the single session
 * token the server issued, and a later tap must reach the server as a behaviour batch under that
 * token. With the other key, the answer carries the server's error.
 */
package com.fensalor.flutter_dalratix_sigma_device

import com.dalratix.idplus.device.stub.SigmaDeviceStubServer
import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlutterDalratixSigmaDevicePluginTest {
    private val server = SigmaDeviceStubServer("demo-key").start()
    private val start by lazy { StartScript() }

    @After
    fun tearDown() {
        start.close()
        server.stop()
    }

    @Test
    fun fingerprintAnswersTheIssuedTokenAndTapsReachTheService() {
        val out = start.run(
            "call com.fensalor.flutter_dalratix_sigma_device fingerprint \"demo-key\"",
            "tap 100 200",
            "wait 1500"
        )

        val token = server.sessions.keys.single()
        assertTrue(out, "< com.fensalor.flutter_dalratix_sigma_device fingerprint: {\"deviceId\":\"$token\",\"error\":null}" in out)
        val end = System.currentTimeMillis() + 5000
        // Batches can arrive after the script returns, so the test polls for up to 5 s.
        while (server.behaviorBatches.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(token, server.behaviorBatches.single().sessionToken)
    }

    @Test
    fun refusedKeyAnswersTheError() {
        val out = start.run("call com.fensalor.flutter_dalratix_sigma_device fingerprint \"other-key\"")

        assertTrue(out, "< com.fensalor.flutter_dalratix_sigma_device fingerprint: {\"deviceId\":null,\"error\":\"Unknown SDK key\"}" in out)
    }
}
