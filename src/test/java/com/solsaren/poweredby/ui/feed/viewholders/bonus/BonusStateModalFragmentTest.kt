/*
 * Shows BonusStateModalFragment in a Robolectric activity and checks its lock and sparkle views
 * and what its action button does. show() adds the fragment with its section id and bonus item as
 * arguments. It also observes the activity-scoped BonusViewModel, so every pair the fragment posts
 * there lands in `received`. A test then clicks the button and checks whether the section and
 * bonus were handed on, or whether nothing was posted.
 */
package com.solsaren.poweredby.ui.feed.viewholders.bonus

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.fensalor.R
import dosh.cae.analytics.AnalyticsProvidersDAO
import dosh.cae.analytics.FeedAnalyticsService
import dosh.core.SectionContentItem.ContentFeedItemBonus
import dosh.core.model.AccessibilityText
import dosh.core.model.ActionButton
import dosh.core.model.UrlAction
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.BonusMetadata
import dosh.core.model.feed.ContentFeedItemBonusAlert
import dosh.core.model.feed.ContentFeedItemBonusState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bonus: the modal shows the bonus's state (a lock while locked, sparkles once unlocked); its alert
 * button hands the section and bonus to the feed (which starts it), and without one the button only closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BonusStateModalFragmentTest {

    /**
     * Builds an award-share bonus in the given state. Its alert carries the optional button, and a
     * null button is the "no alert button" case.
     */
    private fun bonus(state: ContentFeedItemBonusState, button: ActionButton?) = ContentFeedItemBonus(
        "bonus-1", null,
        Bonus.ContentFeedItemBonusAwardShare(
            BonusMetadata(state, "Share", null, null, null, ContentFeedItemBonusAlert("Share and earn", null, null, button))
        )
    )

    private fun show(item: ContentFeedItemBonus): Pair<View, MutableList<Pair<String, ContentFeedItemBonus>>> {
        // setup() drives the activity to resumed, so the LiveData observer is active and commitNow
        // can create the fragment's view at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val received = mutableListOf<Pair<String, ContentFeedItemBonus>>()
        // The view model comes from the activity's store, so the test sees only what the fragment
        // posts to that same activity-scoped instance.
        ViewModelProvider(activity)[BonusViewModel::class.java].bonusLiveData.observe(activity) { received += it }
        val fragment = BonusStateModalFragment(FeedAnalyticsService(AnalyticsProvidersDAO(emptyList()))).apply {
            // These argument keys must match the ones the fragment reads, or it will start without
            // its section or bonus.
            arguments = bundleOf("contentFeedSectionId" to "section-bonus", "contentFeedItemBonus" to item)
        }
        // commitNow adds the fragment synchronously, so requireView below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView() to received
    }

    @Test
    fun anUnlockedBonusIsHandedToTheFeedByTheAlertButton() {
        // The button's UrlAction has no target; the bonus is still handed to the feed on click.
        val item = bonus(ContentFeedItemBonusState.UNLOCKED, ActionButton(AccessibilityText("Start", null), UrlAction(null, null)))
        val (view, received) = show(item)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.lock).visibility)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.sparkle).visibility)

        view.requireViewById<TextView>(R.id.actionButton).performClick()

        // Exactly one pair is posted: the section id from the arguments and the same bonus item.
        assertEquals(listOf("section-bonus" to item), received)
    }

    @Test
    fun aLockedBonusWithoutAnAlertButtonOnlyCloses() {
        val (view, received) = show(bonus(ContentFeedItemBonusState.LOCKED, null))
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.lock).visibility)
        val button = view.requireViewById<TextView>(R.id.actionButton)
        // With no alert button, the button text falls back to the library's close string.
        assertEquals(view.context.getString(dosh.core.R.string.dosh_close), button.text.toString())

        button.performClick()

        // A close-only button posts nothing to the view model.
        assertEquals(emptyList<Pair<String, ContentFeedItemBonus>>(), received)
    }
}
