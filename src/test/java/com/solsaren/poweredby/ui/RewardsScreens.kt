package com.solsaren.poweredby.ui

import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fensalor.R
import com.fensalor.dosh.Dosh
import com.fensalor.start.StartScript
import com.solsaren.network.threading.jwt
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.deeplink.DoshDeepLink
import com.solsaren.poweredby.ui.feed.FeedFragment
import dosh.cae.stub.CAEAnalyticsServer
import dosh.schema.server.RewardsGraphQLServer
import org.koin.core.context.stopKoin

/**
 * The app started, the rewards SDK opened from it as the Dart side opens it (the Dosh plugin's
 * start), against the rewards GraphQL and analytics replacements; a rewards link then lands on a
 * screen as the host's deep links do.
 */
internal class RewardsScreens(data: String? = null) : AutoCloseable {
    /** The replacement plays the data file named (as `-Drewards.gql.data` does for the start), else its default data. */
    private val server = try {
        data?.let { System.setProperty("rewards.gql.data", it) }
        RewardsGraphQLServer.startForApp()
    } finally {
        if (data != null) System.clearProperty("rewards.gql.data")
    }
    private val analytics = CAEAnalyticsServer.startForApp()
    val start: StartScript
    /** The host's session token that the start hands the plugin. */
    val token = token("ana")

    init {
        // Both outlive the Application of an earlier test.
        Dosh::class.java.getDeclaredField("dosh").apply { isAccessible = true }.set(null, null)
        PoweredByDosh.instance = null
        start = StartScript()
        startRewards(token)
    }

    /** The Dart side's call of the Dosh plugin's start with a session token. */
    fun startRewards(token: String): String = start.run(
        "call com.fensalor.flutter.dosh_plugin start {\"authToken\":\"$token\",\"applicationId\":\"us-1:fensalor\",\"isLocationEnabled\":false}",
        "wait 700",
    )

    /** Opens a rewards link (dosh://account_summary, dosh://cards, dosh://link_card) from the feed. */
    fun open(action: String) {
        val context = Base64.encodeToString("{\"action\":\"$action\"}".toByteArray(), Base64.NO_WRAP)
        val link = Uri.Builder().scheme("poweredbydosh").authority("dosh_context").appendQueryParameter("context", context).build()
        PoweredByDosh.instance!!.handleDeepLink(start.topActivity!!, DoshDeepLink.from(link)!!, PoweredByUiOptions("Rewards"))
        start.settle()
    }

    val navHost get() = (start.topActivity as PoweredByFeedActivity).supportFragmentManager.findFragmentById(R.id.poweredByNavHost) as NavHostFragment
    val screen get() = navHost.navController.currentDestination!!.id
    val fragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /** The feed list of the content feed shown, once it is there. */
    val feed: FeedFragment?
        get() = navHost.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? FeedFragment }

    fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met: ${start.output()}" }
            start.run("wait 20")
        }
    }

    override fun close() {
        try {
            start.close()
        } finally {
            // Koin and the servers go even when closing the screens fails, so the next test can start.
            stopKoin()
            server.stop()
            analytics.close()
            System.clearProperty("rewards.gql.url")
            System.clearProperty("rewards.cae.url")
        }
    }

    companion object {
        fun token(user: String) = jwt("{\"sub\":\"$user\",\"exp\":${System.currentTimeMillis() / 1000 + 3600}}")

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
