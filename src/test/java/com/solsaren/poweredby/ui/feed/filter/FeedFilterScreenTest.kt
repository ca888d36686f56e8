/*
 * Works the filter flow through the real feed screen. It waits for the filter bar in the feed's
 * inline header, clicks its button and checks the filter modal is showing. It then ticks the
 * Online option and applies it. Once back on the feed, the test requires both that the filter bar
 * shows Online and that the feed entry's context holds the applied option.
 */
package com.solsaren.poweredby.ui.feed.filter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.feed.viewholders.FilterBarViewHolder
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.feed.FeedContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Filter: the feed's filter bar opens the filter modal; an option applied reloads the feed with it, and the filter bar shows it. */
@RunWith(RobolectricTestRunner::class)
class FeedFilterScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    /**
     * Returns null until the feed and its header list exist. It searches only the header's
     * attached children, so the bar is found only once it is laid out there.
     */
    private fun filterBar(): View? {
        val header = rewards.feed?.binding?.inlineHeaderRecyclerView ?: return null
        return (0 until header.childCount).map { header.getChildAt(it) }.firstOrNull { header.getChildViewHolder(it) is FilterBarViewHolder }
    }

    @Test
    fun anOptionAppliedByTapsFiltersTheFeed() {
        rewards.awaitUntil { filterBar() != null }
        filterBar()!!.findViewById<View>(R.id.filterBarButton)!!.performClick()
        rewards.start.settle()
        assertEquals(R.id.feedFilterModalFragment, rewards.screen)

        // The modal is taken as the last fragment in the nav host's child fragment manager.
        val modal = rewards.navHost.childFragmentManager.fragments.last().requireView()
        val options = modal.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Options arrive asynchronously; the test waits until the label Online is drawn in the
        // list.
        rewards.awaitUntil { RewardsScreens.texts(options).contains("Online") }
        // Requires exactly one check box labelled Online among the option views.
        RewardsScreens.views(options).filterIsInstance<CheckBox>().single { it.text == "Online" }.performClick()
        modal.findViewById<View>(R.id.applyButton)!!.performClick()
        rewards.start.settle()

        // Back on the feed: the server answers in the applied context, and the feed's filter bar shows the option.
        rewards.awaitUntil { rewards.screen == R.id.poweredByFeedFragment && filterBar()?.let { "Online" in RewardsScreens.texts(it) } == true }
        val entry = PoweredByDosh.instance!!.dependencies.store.state.feedAppState.entries[DeepLinkAction.FeedNavigation.MAIN_FEED]!!
        // The applied context holds a single option under the where selector, with the value
        // online, not the label Online.
        assertEquals(listOf(FeedContext.ShowByOption("where", listOf("online"))), entry.feedContext.showByOptions)
    }
}
