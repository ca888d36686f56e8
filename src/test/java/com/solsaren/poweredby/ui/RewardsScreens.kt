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
import dosh.cae.stub.CAEAnalyticsServer
import dosh.schema.server.RewardsGraphQLServer
import org.koin.core.context.stopKoin

/**
 * The app started, the rewards SDK opened from it as the Dart side opens it (the Dosh plugin's
 * start), against the rewards GraphQL and analytics replacements; a rewards link then lands on a
 * screen as the host's deep links do.
 */
internal class RewardsScreens : AutoCloseable {
    private val server = RewardsGraphQLServer.startForApp()
    private val analytics = CAEAnalyticsServer.startForApp()
    val start: StartScript

    init {
        // Both outlive the Application of an earlier test.
        Dosh::class.java.getDeclaredField("dosh").apply { isAccessible = true }.set(null, null)
        PoweredByDosh.instance = null
        start = StartScript()
        val token = jwt("{\"sub\":\"ana\",\"exp\":${System.currentTimeMillis() / 1000 + 3600}}")
        start.run(
            "call com.fensalor.flutter.dosh_plugin start {\"authToken\":\"$token\",\"applicationId\":\"us-1:fensalor\",\"isLocationEnabled\":false}",
            "wait 700",
        )
    }

    /** Opens a rewards link (dosh://account_summary, dosh://cards, dosh://link_card) from the feed. */
    fun open(action: String) {
        val context = Base64.encodeToString("{\"action\":\"$action\"}".toByteArray(), Base64.NO_WRAP)
        val link = Uri.Builder().scheme("poweredbydosh").authority("dosh_context").appendQueryParameter("context", context).build()
        PoweredByDosh.instance!!.handleDeepLink(start.topActivity!!, DoshDeepLink.from(link)!!, PoweredByUiOptions("Rewards"))
        start.settle()
    }

    private val navHost get() = (start.topActivity as PoweredByFeedActivity).supportFragmentManager.findFragmentById(R.id.poweredByNavHost) as NavHostFragment
    val screen get() = navHost.navController.currentDestination!!.id
    val fragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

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
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
