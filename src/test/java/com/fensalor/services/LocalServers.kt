package com.fensalor.services

import com.fensalor.common.api.RetailApiStubServer
import com.fensalor.common.util.segment.SegmentStubServer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import melletec.server.TestTrackStubServer
import java.io.File

/**
 * Starts the local replacements of the REST API, the split-testing server and the analytics
 * endpoints (stubs/) and points the app's settings at them; call it before the app starts (@BeforeClass). The API knows one
 * account, signed in with the Authorization value [TOKEN].
 */
object LocalServers {
    const val TOKEN = "Bearer token-7"

    lateinit var api: RetailApiStubServer
    lateinit var testTrack: TestTrackStubServer
    lateinit var segment: SegmentStubServer

    @JvmStatic
    fun start() {
        api = RetailApiStubServer().start().apply { addAccount(TOKEN, 7, 7007L) }
        val registry: Map<String, Map<String, Int>> = Gson().fromJson(
            File("src/main/assets/mobile-android_split_registry.json").readText(),
            object : TypeToken<Map<String, Map<String, Int>>>() {}.type
        )
        testTrack = TestTrackStubServer(registry).start()
        segment = SegmentStubServer().start()
        System.setProperty("fensalor.segment.url", segment.baseUrl)
        System.setProperty("fensalor.api.url", api.baseUrl)
        System.setProperty("fensalor.testtrack.url", testTrack.baseUrl)
    }
}
