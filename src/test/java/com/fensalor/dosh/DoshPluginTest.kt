package com.fensalor.dosh

import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.fensalor.R
import com.fensalor.start.StartScript
import com.solsaren.network.threading.jwt
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.deeplink.DoshDeepLink
import com.solsaren.poweredby.ui.PoweredByFeedActivity
import com.solsaren.poweredby.ui.PoweredByUiOptions
import com.solsaren.poweredby.ui.alerts.AlertModalData
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.feed.contentfeed.PoweredByContentFeedFragment
import dosh.cae.stub.CAEAnalyticsServer
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.UrlAction
import dosh.schema.server.RewardsGraphQLServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rewards SDK from the app's start: the Dart side calls the Dosh plugin, which initialises
 * PoweredByDosh, signs the user in and opens the rewards feed, served by the rewards GraphQL
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
class DoshPluginTest {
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

    private fun token(user: String) = jwt("{\"sub\":\"$user\",\"exp\":${System.currentTimeMillis() / 1000 + 3600}}")

    private fun startRewards(token: String): String = start.run(
        "call com.fensalor.flutter.dosh_plugin start {\"authToken\":\"$token\",\"applicationId\":\"us-1:fensalor\",\"isLocationEnabled\":false}",
        "wait 700",
    )

    private val dependencies get() = PoweredByDosh.instance!!.dependencies
    private val navHost get() = (start.topActivity as PoweredByFeedActivity).supportFragmentManager.findFragmentById(R.id.poweredByNavHost) as NavHostFragment
    private val screen get() = navHost.navController.currentDestination!!.id

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met: ${start.output().lines().filter { it != "> wait 20" }.takeLast(30)}" }
            start.run("wait 20")
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startOpensTheRewardsFeedAndLogoutClearsTheUser() {
        val token = token("ana")
        val out = startRewards(token)
        assertTrue(out, "start com.solsaren.poweredby.ui.PoweredByFeedActivity" in out)
        assertTrue(out, "< com.fensalor.flutter.dosh_plugin start: null" in out)
        assertEquals(R.id.poweredByFeedFragment, screen)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is PoweredByContentFeedFragment)
        awaitUntil { dependencies.store.state.sessionID != null }
        assertEquals(token, dependencies.sessionProvider.token?.stringToken)

        start.run("call com.fensalor.flutter.dosh_plugin logout")
        assertNull(dependencies.sessionProvider.token)
        assertNull(dependencies.store.state.sessionID)
    }

    @Test
    fun aDeepLinkLandsOnItsScreen() {
        startRewards(token("ana"))
        val context = Base64.encodeToString("{\"action\":\"dosh://account_summary?detail=Hi\"}".toByteArray(), Base64.NO_WRAP)
        val link = DoshDeepLink.from(Uri.Builder().scheme("poweredbydosh").authority("dosh_context").appendQueryParameter("context", context).build())!!
        val feed = start.topActivity!!

        PoweredByDosh.instance!!.handleDeepLink(feed, link, PoweredByUiOptions("Rewards"))
        start.settle()
        assertTrue(start.topActivity !== feed)
        assertEquals(R.id.accountSummaryFragment, screen)

        // A terminate link closes the rewards screens.
        Voyage.instance.setSailTo(Destination.DeepLink(UrlAction(DeepLinkAction.Terminate("dosh://terminate"), null), false))
        start.settle()
        assertTrue(start.output(), "finish com.solsaren.poweredby.ui.PoweredByFeedActivity" in start.output())
    }

    @Test
    fun anAlertModalOpensThroughVoyage() {
        startRewards(token("ana"))

        Voyage.instance.setSailTo(Destination.AlertModal(AlertModalData(title = "Card linked", message = "It shows in your cards.")))
        start.settle()
        assertEquals(R.id.alertModalFragment, screen)
        assertTrue("Card linked" in texts(navHost.childFragmentManager.fragments.last().requireView()))

    }

    @Test
    fun anErrorModalOpensThroughVoyage() {
        startRewards(token("ana"))

        Voyage.instance.setSailTo(Destination.ErrorModal(ErrorAlertData(title = "Something went wrong")))
        start.settle()
        assertEquals(R.id.errorModalFragment, screen)
        assertTrue("Something went wrong" in texts(navHost.childFragmentManager.fragments.last().requireView()))
    }
}
