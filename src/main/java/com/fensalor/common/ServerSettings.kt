package com.fensalor.common

import android.content.Context
import com.fensalor.R
import com.fensalor.common.api.RetailAPI
import com.fensalor.common.testTrack.TestTrack
import melletec.TestTrackCallback
import melletec.models.TestTrackException
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Points the app at its servers at the start: the REST API, the split-testing server and the
 * analytics (Segment) endpoints, each named by a setting (the system property fensalor.api.url,
 * fensalor.testtrack.url or fensalor.segment.url, else its string resource). Split testing starts
 * with a new visitor until Flutter names the user's.
 */
object ServerSettings {

    fun apply(context: Context, testTrack: TestTrack) {
        RetailAPI.setBaseUrl(setting(context, "fensalor.api.url", R.string.retail_api_url))
        RetailAPI.getInstance().reset()
        testTrack.initializeWithCallback(
            environment = setting(context, "fensalor.testtrack.url", R.string.test_track_url),
            apiKey = context.getString(R.string.test_track_api_key),
            projectId = context.getString(R.string.test_track_project_id),
            visitorId = UUID.randomUUID().toString(),
            callback = object : TestTrackCallback {
                override fun onSuccess() = Timber.i("TestTrack: config loaded")

                override fun onError(e: TestTrackException) = Timber.w("TestTrack: config not loaded: %s", e.message)
            }
        )
        useSegmentServer(context)
    }

    /**
     * Segment's client, sending to the analytics endpoints of the setting; it needs the INTERNET
     * permission.
     */
    fun useSegmentServer(context: Context) {
        val segmentUrl = setting(context, "fensalor.segment.url", R.string.segment_url)
        try {
            Analytics.setSingletonInstance(
                Analytics.Builder(context, context.getString(R.string.segment_write_key))
                    .connectionFactory(object : ConnectionFactory() {
                        override fun openConnection(url: String): HttpURLConnection =
                            super.openConnection(segmentUrl + URL(url).path)
                    })
                    .build()
            )
        } catch (e: RuntimeException) {
            Timber.w("Segment is not set up: %s", e.message)
        }
    }

    private fun setting(context: Context, property: String, resource: Int): String =
        System.getProperty(property) ?: context.getString(resource)
}
