/*
 * Opens a brand deep link through the RewardsScreens harness on a fixed phone-sized screen with
 * native graphics. It waits for the feed to fill, takes a screenshot, then looks for the brand
 * name and a percentage among the screen's texts.
 */
package com.solsaren.poweredby.ui.brand

import com.fensalor.R
import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A brand's link opens its content feed, with the header and sections of the server's brand feed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BrandPageTest {
    /**
     * One harness per test; tearDown closes it after each one.
     */
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theBrandLinkShowsTheBrandsContentFeed() {
        rewards.open("dosh://brand?id=coffee-co")
        assertEquals(R.id.contentFeedFragment, rewards.screen)
        val view = rewards.fragment.requireView()
        // The feed fills later, so the test waits for a section title before it reads anything.
        rewards.awaitUntil { "Coffee Co offers" in RewardsScreens.texts(view) }
        rewards.start.run("shot brand-page")
        val texts = RewardsScreens.texts(view)
        // The whole text list is the failure message, so a miss shows what was on screen.
        assertTrue(texts.toString(), "Coffee Co" in texts)
        assertTrue(texts.toString(), texts.any { "5%" in it })
    }
}
