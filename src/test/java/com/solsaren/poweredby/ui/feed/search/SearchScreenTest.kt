package com.solsaren.poweredby.ui.feed.search

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemAdapter
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemWrapper
import com.solsaren.poweredby.ui.feed.viewholders.SearchItemViewHolder
import com.solsaren.poweredby.ui.utils.FragmentKeyboardHelper
import dosh.core.deeplink.DeepLinkAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Search: the feed's search bar opens the search screen (its Cancel closes it), which looks places up
 * (GeocodeLookup); a finger on Search makes the term and the place found the feed's search, and the feed
 * shows the server's results.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    private fun entry() = PoweredByDosh.instance!!.dependencies.store.state.feedAppState.entries[DeepLinkAction.FeedNavigation.MAIN_FEED]!!

    private fun offers() = rewards.feed?.feedAdapter?.items?.filterIsInstance<FeedItemWrapper.BankOffer>()?.map { it.item.id }

    @Test
    fun aTermAndAPlaceFoundSearchTheFeedByTaps() {
        rewards.awaitUntil { offers() == listOf("offer-coffee", "offer-books") }
        val header = rewards.feed!!.binding.inlineHeaderRecyclerView
        rewards.awaitUntil { (0 until header.childCount).any { header.getChildViewHolder(header.getChildAt(it)) is SearchItemViewHolder } }
        val openSearch = {
            (0 until header.childCount).map { header.getChildAt(it) }.first { header.getChildViewHolder(it) is SearchItemViewHolder }.performClick()
            rewards.start.settle()
            assertEquals(R.id.searchCriteriaFeedFragment, rewards.screen)
        }
        openSearch()
        // A finger on the right half of the drawn "Cancel" closes the screen.
        rewards.start.tap(rewards.fragment.requireView().findViewById(R.id.cancelButton)!!, 0.75f)
        assertEquals(R.id.poweredByFeedFragment, rewards.screen)
        openSearch()

        val view = rewards.fragment.requireView()
        // Both fields are on screen.
        assertTrue(listOf(R.id.searchTermFieldEditText, R.id.searchLocationFieldEditText).all { view.findViewById<EditText>(it)!!.getGlobalVisibleRect(Rect()) })
        view.findViewById<EditText>(R.id.searchTermFieldEditText)!!.setText("coffee")
        val place = view.findViewById<EditText>(R.id.searchLocationFieldEditText)!!
        place.requestFocus()
        place.setText("bos")
        val list = view.findViewById<RecyclerView>(R.id.locationsRecyclerView)!!
        val adapter = list.adapter as LocationItemAdapter
        rewards.awaitUntil { adapter.items.any { it is LocationItemWrapper.Result.SearchResult } }
        // Only the server's places whose name holds the typed text.
        assertEquals(listOf("Boston, MA"), adapter.items.filterIsInstance<LocationItemWrapper.Result.SearchResult>().map { it.location.name })

        // A finger on the drawn "Search" searches the term in the first place found.
        rewards.start.tap(view.findViewById(R.id.searchButton)!!)
        val search = entry().searchAppState
        assertEquals("coffee", search.searchTerm)
        assertEquals("Boston, MA", search.locationNormalized?.name)
        assertEquals(42.36, search.searchLocation!!.lat, 0.001)

        // Back on the feed, which reloads with the server's offers for the term.
        rewards.awaitUntil { rewards.screen == R.id.poweredByFeedFragment && offers() == listOf("offer-coffee") }
    }

    /** An offers-search link searches the main feed with its term. */
    @Test
    fun anOffersSearchLinkSearchesTheMainFeed() {
        rewards.open("dosh://offers_search?term=book")
        rewards.awaitUntil { offers() == listOf("offer-books") }
        assertEquals("book", entry().searchAppState.searchTerm)
    }

    /** A screen in a host fragment, keeping the keyboard its helper (as the search screen's) reports. */
    class KeyboardScreen : Fragment() {
        var keyboard: Boolean? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = android.R.id.widget_frame }
        override fun onViewCreated(view: View, state: Bundle?) {
            if (parentFragment != null) FragmentKeyboardHelper(this) { visible, _ -> keyboard = visible }
        }
    }

    /** A screen whose view is made before its window is attached (its activity starting) still has the keyboard reported. */
    @Test
    fun theKeyboardIsReportedForAScreenMadeBeforeItsWindowIsAttached() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val (host, screen) = KeyboardScreen() to KeyboardScreen()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.beginTransaction().add(android.R.id.widget_frame, screen).commitNow()
        controller.start().resume().visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The window's insets reach the screen, as the system sends them.
        screen.requireView().dispatchApplyWindowInsets(WindowInsets.Builder().build())
        // The keyboard opens: the content reaches 2000 px below the frame left visible.
        val content = controller.get().findViewById<View>(android.R.id.content)!!
        content.layout(0, 0, content.width, content.height + 2000)
        content.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(true, screen.keyboard)
    }
}
