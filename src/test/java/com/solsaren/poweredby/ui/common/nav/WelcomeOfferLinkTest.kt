package com.solsaren.poweredby.ui.common.nav

import com.fensalor.R
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.RewardsScreens
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.UrlAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** #12: a welcome_offer link, as the feed hands on an embedded one, opens the welcome offer modal. */
@RunWith(RobolectricTestRunner::class)
class WelcomeOfferLinkTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun aWelcomeOfferLinkOpensTheModal() {
        val link = DeepLinkAction.WelcomeOffer("dosh://welcome_offer?title=Pick", "Pick", "", "Choose")
        Voyage.instance.setSailTo(Destination.DeepLink(UrlAction(link, null), false))
        rewards.start.settle()
        assertEquals(R.id.welcomeOfferModalFragment, rewards.screen)
    }
}
