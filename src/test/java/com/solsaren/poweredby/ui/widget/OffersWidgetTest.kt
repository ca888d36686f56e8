/*
 * Runs the offers widget and its educational alert inside the activity RewardsScreens starts,
 * under Robolectric with native graphics on a fixed screen size. One test adds a vertical-list
 * widget, waits for two offers, taps the first offer's boost toggle, and polls the shared store
 * until both the activation flag and a refetched widget show the offer activated. The other test
 * presents the alert and checks its text and its card count. tearDown closes RewardsScreens after
 * each test.
 */
package com.solsaren.poweredby.ui.widget

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.common.DoshSegmentedController
import com.solsaren.poweredby.ui.programeducation.ProgramEducationFragment
import dosh.core.arch.redux.action.PoweredByOffersWidgetAction
import dosh.core.model.OffersWidgetDetails
import dosh.core.model.OffersWidgetItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The offers widget a host puts in its screen, and the widget's alert, on the rewards replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OffersWidgetTest {
    private val rewards = RewardsScreens()
    /**
     * A getter, so PoweredByDosh.instance is looked up on each access while a test runs, after
     * rewards was built, rather than when the test class is constructed; the !! fails the test
     * when no instance is set.
     */
    private val store get() = PoweredByDosh.instance!!.dependencies.store

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theWidgetShowsTheOffersAndABoostActivatesOne() {
        val activity = rewards.start.topActivity as AppCompatActivity
        val widget = OffersWidget(activity).apply { setConfiguration(DoshOffersWidgetConfiguration(Style.VerticalList)) }
        activity.addContentView(widget, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rewards.start.settle()
        val list = widget.findViewById<RecyclerView>(R.id.offersRecyclerView)!!
        // A missing adapter counts as zero items, so the wait keeps polling until the fetched
        // offers give exactly two rows.
        rewards.awaitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        rewards.start.settle()
        assertTrue(RewardsScreens.texts(list).containsAll(listOf("Coffee Co", "Book Barn")))

        // The user taps the first offer's boost toggle.
        list.getChildAt(0).findViewById<DoshSegmentedController>(R.id.segmentedController)!!.getChildAt(0).performClick()
        rewards.awaitUntil { store.state.boostAppState.activatedOffers["activation-offer-coffee"] == true }

        // A fetch of the widget (its retry) shows the offer activated on the replacement. The activation's
        // request runs beside the fetch, so the widget is fetched again until one answer shows it.
        val id = OffersWidgetConfiguration.OFFERS_WIDGET_ID
        rewards.awaitUntil {
            val widget = store.state.poweredByOffersWidgetAppState.widgets[id]!!
            val coffee = (widget.widgetDetails as? OffersWidgetDetails.OffersWidget)?.offerItems
                ?.map { (it as OffersWidgetItem.OffersWidgetItemActivation).item }?.first { it.title == "Coffee Co" }
            val activated = coffee?.offerItemActivationDetails?.activated == true
            // A new fetch is dispatched only when none is running and the offer still shows
            // inactive, so the loop does not pile up fetches of its own; the lambda returns the
            // flag, which ends the wait once an answer carries the activation.
            if (!widget.fetching && !activated) store.dispatch(PoweredByOffersWidgetAction.FetchOffersWidget(id, true))
            activated
        }
    }

    @Test
    fun presentWidgetAlertShowsTheWidgetsEducationalAlert() {
        val activity = rewards.start.topActivity as AppCompatActivity
        PoweredByDosh.instance!!.presentWidgetAlert(DoshOffersWidgetConfiguration(Style.Grid), activity)
        rewards.start.settle()
        // The alert is found by ProgramEducationFragment.TAG, so presentWidgetAlert is expected to
        // add it under that tag; the cast fails the test when no fragment is found.
        val alert = activity.supportFragmentManager.findFragmentByTag(ProgramEducationFragment.TAG) as ProgramEducationFragment
        rewards.awaitUntil { "How cash back offers work" in RewardsScreens.texts(alert.requireView()) }
        rewards.start.run("shot widget-alert")
        val cards = alert.requireView().findViewById<RecyclerView>(R.id.programEducationContent)!!
        assertEquals(2, cards.adapter!!.itemCount)
    }
}
