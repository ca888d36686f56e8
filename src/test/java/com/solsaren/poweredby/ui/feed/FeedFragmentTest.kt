package com.solsaren.poweredby.ui.feed

import androidx.fragment.app.FragmentManager
import com.fensalor.dosh.Dosh
import com.fensalor.start.StartScript
import com.solsaren.network.threading.jwt
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.PoweredByFeedActivity
import dosh.cae.stub.CAEAnalyticsServer
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rewards feed from the app's start: the Dart side starts the Dosh plugin, the feed activity
 * opens the content feed, and its FeedFragment lists the sections that FeedAction.Start loaded
 * through FeedMiddleware and the real repository from the rewards GraphQL replacement.
 */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    private val server = RewardsGraphQLServer.startForApp()
    private val analytics = CAEAnalyticsServer.startForApp()
    private val start by lazy { StartScript() }

    init {
        // Both outlive the Application of an earlier test.
        Dosh::class.java.getDeclaredField("dosh").apply { isAccessible = true }.set(null, null)
        PoweredByDosh.instance = null
    }

    @After
    fun tearDown() {
        start.close()
        server.stop()
        analytics.close()
        System.clearProperty("rewards.gql.url")
        System.clearProperty("rewards.cae.url")
    }

    private fun find(manager: FragmentManager): FeedFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? FeedFragment ?: find(it.childFragmentManager) }

    private val feedFragment: FeedFragment?
        get() = (start.topActivity as? PoweredByFeedActivity)?.let { find(it.supportFragmentManager) }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met (feed fragment ${feedFragment}, rows ${feedFragment?.feedAdapter?.items?.size}): ${start.output()}" }
            start.run("wait 20")
        }
    }

    @Test
    fun theFeedListsTheServersSectionsFromTheStart() {
        val token = jwt("{\"sub\":\"ana\",\"exp\":${System.currentTimeMillis() / 1000 + 3600}}")
        start.run(
            "call com.fensalor.flutter.dosh_plugin start {\"authToken\":\"$token\",\"applicationId\":\"us-1:fensalor\",\"isLocationEnabled\":false}",
            "wait 700",
        )
        awaitUntil { feedFragment?.feedAdapter?.items?.isNotEmpty() == true }

        val rows = feedFragment!!.feedAdapter!!.items
        assertEquals(listOf("offer-coffee", "offer-books"), rows.filterIsInstance<FeedItemWrapper.BankOffer>().map { it.item.id })
        assertEquals(rows.size, feedFragment!!.binding.endlessRecyclerView.adapter!!.itemCount)
    }
}
