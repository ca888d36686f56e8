/*
 * Exercises the rewards SDK through RewardsScreens, which owns the app start and its navigation
 * host. Each test reads the current destination id through screen and the open modal's texts
 * through modalTexts. The tests cover sign-in and logout of the session token, and a second
 * sign-in that keeps the same SDK instance. They also cover a deep link, alert and error modals
 * sent through Voyage, and a terminate link that finishes the feed activity. tearDown closes
 * RewardsScreens after each test.
 */
package com.fensalor.dosh

import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.alerts.AlertModalData
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.feed.contentfeed.PoweredByContentFeedFragment
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.UrlAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
    /**
     * Built per test instance; its start property is the runner the tests send script lines
     * through.
     */
    private val rewards = RewardsScreens()
    private val start get() = rewards.start

    @After
    fun tearDown() = rewards.close()

    /**
     * The !! throws if the SDK is not initialised yet, so this is read only after the start.
     */
    private val dependencies get() = PoweredByDosh.instance!!.dependencies
    private val screen get() = rewards.screen
    /**
     * Takes the last fragment held by the nav host's child manager, which is the modal just
     * opened, and collects the texts under its view.
     */
    private fun modalTexts() = RewardsScreens.texts(rewards.navHost.childFragmentManager.fragments.last().requireView())

    @Test
    fun startOpensTheRewardsFeedAndLogoutClearsTheUser() {
        val out = start.output()
        assertTrue(out, "start com.solsaren.poweredby.ui.PoweredByFeedActivity" in out)
        assertTrue(out, "< com.fensalor.flutter.dosh_plugin start: null" in out)
        assertEquals(R.id.poweredByFeedFragment, screen)
        assertTrue(rewards.navHost.childFragmentManager.primaryNavigationFragment is PoweredByContentFeedFragment)
        // Sign-in completes after the start returns, so the test waits for a session id before
        // comparing tokens.
        rewards.awaitUntil { dependencies.store.state.sessionID != null }
        assertEquals(rewards.token, dependencies.sessionProvider.token?.stringToken)

        // Logout must clear both the session provider's token and the store's session id.
        start.run("call com.fensalor.flutter.dosh_plugin logout")
        assertNull(dependencies.sessionProvider.token)
        assertNull(dependencies.store.state.sessionID)
    }

    @Test
    fun aSecondStartSignsInAgainWithItsToken() {
        // Waits for the first start's sign-in to finish, so it cannot land after the second token
        // and overwrite it.
        rewards.awaitUntil { dependencies.sessionProvider.token?.stringToken == rewards.token }
        val sdk = PoweredByDosh.instance

        val bo = RewardsScreens.token("bo")
        rewards.startRewards(bo)
        rewards.awaitUntil { dependencies.sessionProvider.token?.stringToken == bo }
        // The same instance, so a second start signs in again without building a new SDK.
        assertSame(sdk, PoweredByDosh.instance)
    }

    @Test
    fun aDeepLinkLandsOnItsScreen() {
        // Kept so the test can check that the deep link put a different activity on top.
        val feed = start.topActivity!!
        rewards.open("dosh://account_summary?detail=Hi")
        assertTrue(start.topActivity !== feed)
        assertEquals(R.id.accountSummaryFragment, screen)

        // A terminate link closes the rewards screens.
        Voyage.instance.setSailTo(Destination.DeepLink(UrlAction(DeepLinkAction.Terminate("dosh://terminate"), null), false))
        // settle lets the queued navigation run before the output is read.
        start.settle()
        assertTrue(start.output(), "finish com.solsaren.poweredby.ui.PoweredByFeedActivity" in start.output())
    }

    @Test
    fun anAlertModalOpensThroughVoyage() {
        // Voyage routes this destination to the alert modal fragment; settle runs the pending
        // navigation first.
        Voyage.instance.setSailTo(Destination.AlertModal(AlertModalData(title = "Card linked", message = "It shows in your cards.")))
        start.settle()
        assertEquals(R.id.alertModalFragment, screen)
        assertTrue("Card linked" in modalTexts())
    }

    @Test
    fun anErrorModalOpensThroughVoyage() {
        Voyage.instance.setSailTo(Destination.ErrorModal(ErrorAlertData(title = "Something went wrong")))
        start.settle()
        assertEquals(R.id.errorModalFragment, screen)
        assertTrue("Something went wrong" in modalTexts())
    }
}
