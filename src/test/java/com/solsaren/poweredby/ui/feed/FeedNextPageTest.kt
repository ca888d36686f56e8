package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.RewardsScreens
import dosh.core.deeplink.DeepLinkAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The main feed's next page of sections (start/rewards-pages.json: the first page ends at cursor 4 and says
 * more follow), on the start's screen; at the list's end the rest is asked once and shown once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FeedNextPageTest {
    private val rewards = RewardsScreens("start/rewards-pages.json")

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theNextPageOfSectionsShowsOnceAtTheFeedsEnd() {
        rewards.awaitUntil { rewards.feed?.feedAdapter?.items?.isNotEmpty() == true }
        rewards.start.run("wait 1500", "scroll endlessRecyclerView 5000", "wait 2000")

        val entry = PoweredByDosh.instance!!.dependencies.store.state.feedAppState.entries[DeepLinkAction.FeedNavigation.MAIN_FEED]!!
        assertEquals(
            listOf("section-offers", "section-bonus", "section-welcome", "section-calculator", "section-nearby", "section-weekend"),
            entry.pagedData.items.map { it.id }
        )
    }
}
