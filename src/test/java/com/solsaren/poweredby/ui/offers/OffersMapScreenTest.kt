package com.solsaren.poweredby.ui.offers

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader
import com.solsaren.poweredby.ui.offers.selection.OfferSelectionFragment
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.UrlAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The offers map, opened by a map link in the rewards screens or a host's launch link, searches
 * the venues around the link's place (or the user) on the rewards replacement (GetVenues). Robolectric has no map renderer, so the map's own callbacks
 * (getMapAsync, a cluster tap) never fire here: the test opens the cluster's offer list as the
 * cluster tap does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OffersMapScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theMapShowsTheVenuesAroundTheLinksPlaceAndAClusterListsItsOffers() {
        // A map link with a place, tapped inside the rewards screens (a host's launch link goes through the
        // launch action instead); the user's location is not known.
        val mapLink = DeepLinkAction.OffersMap("dosh://offer_map?title=Nearby&lat=40.7128&lon=-74.0060", "Nearby", null, null,
            Location(40.7128, -74.0060), DeepLinkAction.FeedNavigation.MAIN_FEED)
        Voyage.instance.setSailTo(Destination.DeepLink(UrlAction(mapLink, null), false))
        rewards.start.settle()
        assertEquals(R.id.poweredByOffersMapFragment, rewards.screen)
        val map = rewards.fragment.childFragmentManager.findFragmentById(R.id.map_fragment) as OffersGoogleMapFragment
        rewards.awaitUntil { map.mapMarkerData.isNotEmpty() }
        assertEquals(listOf("Coffee Co", "Book Barn"), map.mapMarkerData.map { it.name })
        assertTrue("Nearby" in RewardsScreens.texts(rewards.fragment.requireView()))

        val activity = rewards.start.topActivity as AppCompatActivity
        val venues = ArrayList(map.mapMarkerData)
        OfferSelectionFragment(PoweredByDosh.instance!!.dependencies.viewModelFactory).apply {
            arguments = OfferSelectionFragment.buildArguments(venues, ArrayList(venues.map { it.location }))
        }.show(activity.supportFragmentManager, OfferSelectionFragment.TAG)
        rewards.start.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(OfferSelectionFragment.TAG) as OfferSelectionFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        rewards.start.run("shot offers-map-cluster")
        assertTrue(RewardsScreens.texts(rows).containsAll(listOf("Coffee Co", "Book Barn")))

        // Tapping an offer closes the sheet and opens its brand's offers.
        rows.getChildAt(0).performClick()
        rewards.start.settle()
        assertEquals(R.id.contentFeedFragment, rewards.screen)
        rewards.awaitUntil { "Coffee Co offers" in RewardsScreens.texts(rewards.fragment.requireView()) }
    }

    /** A marker's logo takes the map's container style, set after its loader was made: round, so no padding. */
    @Test
    fun aMarkerLogoTakesTheMapStyle() {
        val loader = LogoBitmapLoader()
        LogoImageLoader.setMapContainerStyle(LogoImageLoader.LogoContainerStyle.CIRCLE)
        try {
            val view = ImageView(rewards.start.topActivity)
            loader.adjustImageViewForBitmap(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888), view)
            assertEquals(0, view.paddingTop)
        } finally {
            LogoImageLoader.setMapContainerStyle(LogoImageLoader.LogoContainerStyle.RECTANGLE)
        }
    }

    /** The offer sheet, open when the screen turns, is made again by the system. */
    @Test
    fun theOfferSheetOutlivesARotation() {
        rewards.open("dosh://offer_map?title=Nearby")
        OfferSelectionFragment(PoweredByDosh.instance!!.dependencies.viewModelFactory).apply {
            arguments = OfferSelectionFragment.buildArguments(arrayListOf(), arrayListOf())
        }.show((rewards.start.topActivity as AppCompatActivity).supportFragmentManager, OfferSelectionFragment.TAG)
        rewards.start.settle()
        rewards.start.topActivity!!.recreate()
        rewards.start.settle()
        assertTrue((rewards.start.topActivity as AppCompatActivity).supportFragmentManager.findFragmentByTag(OfferSelectionFragment.TAG) is OfferSelectionFragment)
    }

    @Test
    fun aHostsLaunchLinkOpensTheMapInPlaceOfTheFeed() {
        rewards.open("dosh://offer_map?title=Nearby")
        assertEquals(R.id.poweredByOffersMapFragment, rewards.screen)
        assertNull(rewards.fragment.findNavController().previousBackStackEntry)
        assertTrue("Nearby" in RewardsScreens.texts(rewards.fragment.requireView()))
    }
}
