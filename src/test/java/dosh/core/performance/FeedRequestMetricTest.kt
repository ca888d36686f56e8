/*
 * Checks two paths of performance measuring. One sends a request, carrying an operation-name
 * header, through an OkHttp client with PerformanceInterceptor to a stub server, and expects a
 * single RequestMetrics event with that name and a non-negative duration to reach the rig's CAE
 * server. The other registers feed events on a TimePerformanceInspector with a recording
 * dispatcher, and expects a Presentation metric only when FeedNetworkRequestSent follows
 * FeedRequested, and only once for each FeedRequested.
 */
package dosh.core.performance

import android.app.Application
import com.solsaren.network.PerformanceInterceptor
import dosh.cae.CAETestRig
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.PerformanceAnalyticsService
import dosh.cae.stub.CAEAnalyticsServer
import dosh.core.arch.performance.CAEPerformanceDispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedRequestMetricTest {

    @Test
    fun feedRequestDurationIsSentToAnalytics() = CAETestRig().use { rig ->
        val inspector = TimePerformanceInspector(emptyList())
        // Routes metrics to PerformanceAnalyticsService over the rig's provider, so each metric
        // ends up as a stored CAE event.
        inspector.addDispatcher(
            CAEPerformanceDispatcher(PerformanceAnalyticsService(AnalyticsProvidersDAO(listOf(rig.provider))))
        )
        val client = OkHttpClient.Builder().addInterceptor(PerformanceInterceptor(inspector)).build()
        // The request goes to a server separate from the rig's, so the only traffic the rig sees
        // is the metric event; the response is closed at once.
        CAEAnalyticsServer().use { graphQLServer ->
            val request = Request.Builder().url(graphQLServer.url("/graphql"))
                .header(PerformanceMetric.OPERATION_HEADER, "GetContentFeedScreen")
                .post("{}".toRequestBody())
                .build()
            client.newCall(request).execute().close()
        }

        rig.awaitUntil { rig.storedEventNames() == listOf("RequestMetrics") }
        rig.goToBackground()
        rig.awaitUntil { rig.server.received.isNotEmpty() }
        val properties = rig.sentEvents(rig.server.received[0].body).single()["properties"].asJsonObject
        assertEquals("GetContentFeedScreen", properties["operationName"].asString)
        assertTrue(properties["duration"].asLong >= 0)
    }

    @Test
    fun presentationIsMeasuredOnlyFromARegisteredFeedRequest() {
        val metrics = mutableListOf<PerformanceMetric>()
        val inspector = TimePerformanceInspector(listOf(object : PerformanceInspectorDispatcher {
            override fun dispatch(metric: PerformanceMetric) {
                metrics += metric
            }
        }))

        inspector.register(PerformanceEvent.FeedNetworkRequestSent)
        // Without an earlier FeedRequested there is no start time, so no metric is produced.
        assertTrue(metrics.isEmpty())

        inspector.register(PerformanceEvent.FeedRequested)
        inspector.register(PerformanceEvent.FeedNetworkRequestSent)
        assertEquals(PerformanceMetric.Presentation::class, metrics.single()::class)

        // The feed request's start is used up by the metric.
        inspector.register(PerformanceEvent.FeedNetworkRequestSent)
        assertEquals(1, metrics.size)
    }
}
