package com.solsaren.poweredby.ui.feed.search

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemAdapter
import com.solsaren.poweredby.ui.feed.search.locationitems.LocationItemWrapper
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.appstate.PoweredByAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** R3 search: the feed's search screen looks places up (GeocodeLookup) and searches the feed with the one picked. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun aTermAndAPlaceFoundByLookupBecomeTheFeedsSearch() {
        // What the feed's search row sails to.
        val feed = DeepLinkAction.FeedNavigation.MAIN_FEED
        Voyage.instance.setSailTo(Destination.SearchEdit(DeepLinkAction.SearchEdit("dosh://search_edit?locationEnabled=true", null, true, null, feed)))
        rewards.start.settle()
        assertEquals(R.id.searchCriteriaFeedFragment, rewards.screen)

        val view = rewards.fragment.requireView()
        view.findViewById<EditText>(R.id.searchTermFieldEditText)!!.setText("coffee")
        val place = view.findViewById<EditText>(R.id.searchLocationFieldEditText)!!
        place.requestFocus()
        place.setText("bos")
        val list = view.findViewById<RecyclerView>(R.id.locationsRecyclerView)!!
        val adapter = list.adapter as LocationItemAdapter
        rewards.awaitUntil { adapter.items.any { it is LocationItemWrapper.Result.SearchResult } }
        // Only the server's places whose name holds the typed text.
        assertEquals(listOf("Boston, MA"), adapter.items.filterIsInstance<LocationItemWrapper.Result.SearchResult>().map { it.location.name })

        rewards.start.settle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rewards.start.settle()
        val search = (PoweredByDosh.instance!!.dependencies.store.state as PoweredByAppState).feedAppState.entries[feed]!!.searchAppState
        assertEquals("coffee", search.searchTerm)
        assertEquals("Boston, MA", search.locationNormalized?.name)
        assertEquals(42.36, search.searchLocation!!.lat, 0.001)
    }
}
