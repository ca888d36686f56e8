/*
 * Lays the feed out on a fixed 411×891 dp xxhdpi screen with native graphics, so the text views
 * get real measured widths. It then compares window-coordinate boxes of the long-named text views
 * with their neighbours. The calculator's offer picker is checked first, and after a back press a
 * brand feed's navigation bar and bonus row.
 */
package com.solsaren.poweredby.ui.feed

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.common.NavigationBarLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Long brand names (start/rewards-long.json) lie clear of the views beside them and of the screen's edge. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LongBrandNamesScreenTest {
    private val rewards = RewardsScreens("start/rewards-long.json")

    @After
    fun tearDown() = rewards.close()

    private fun rows() = rewards.feed?.feedAdapter?.items.orEmpty()
    /**
     * Scrolling alone only requests the move; settling lets the list lay out and bind the row.
     * Without it the view holder lookup could return null and the !! would fail.
     */
    private fun row(index: Int): View {
        rewards.feed!!.binding.endlessRecyclerView.scrollToPosition(index)
        rewards.start.settle()
        return rewards.feed!!.binding.endlessRecyclerView.findViewHolderForAdapterPosition(index)!!.itemView
    }
    /**
     * Turns the view's window position and size into a Rect. For example, a view at (10, 20) that
     * is 100 by 30 px gives Rect(10, 20, 110, 50).
     */
    private fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
    /**
     * The first text view anywhere under the given view whose text contains Rosewood.
     */
    private fun named(view: View) = RewardsScreens.views(view).first { it is TextView && it.text.contains("Rosewood") }

    @Test
    fun longNamesStayClearOfTheCheckMarkTheBackButtonAndTheScreenEdge() {
        rewards.awaitUntil { rows().any { it is FeedItemWrapper.CashBackCalculator } }
        rewards.start.tap(row(rows().indexOfFirst { it is FeedItemWrapper.CashBackCalculator }).findViewById(R.id.offer)!!)
        val offer = named(rewards.fragment.requireView())
        // The check mark is looked up among the offer name's siblings under its parent, not across
        // the whole screen.
        val check = (offer.parent as View).findViewById<View>(R.id.checkedImage)!!
        // A right edge at or before the check's left edge means the two do not overlap
        // horizontally. Both boxes are printed if the assertion fails.
        assertTrue("${offer.box()} ${check.box()}", offer.box().right <= check.box().left)

        rewards.start.run("back")
        rewards.open("dosh://brand?id=coffee-co")
        rewards.awaitUntil { rows().any { it is FeedItemWrapper.BonusItem } }
        val bar = RewardsScreens.views(rewards.fragment.requireView()).filterIsInstance<NavigationBarLayout>().first()
        val title = bar.findViewById<View>(R.id.title)!!
        // The title's box must not share any area with the bar's left container, which holds the
        // back button.
        assertTrue("${title.box()} ${bar.leftContainer.box()}", !Rect.intersects(title.box(), bar.leftContainer.box()))
        val bonus = named(row(rows().indexOfFirst { it is FeedItemWrapper.BonusItem }))
        // The bonus row's named text must end within the navigation bar's width.
        assertTrue("${bonus.box()}", bonus.box().right <= bar.width)
    }
}
