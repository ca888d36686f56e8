package com.solsaren.poweredby.ui.brand.restrictions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An inline offer's "more info" on a brand page opens the offer restrictions modal with the server's text; its OK closes it. */
@RunWith(RobolectricTestRunner::class)
class OfferRestrictionsScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theInlineOffersMoreInfoOpensItsRestrictionsAndOkClosesThem() {
        rewards.open("dosh://brand?id=coffee-co")
        val feed = rewards.fragment.requireView()
        rewards.awaitUntil { find(feed, "Restrictions") != null }
        find(feed, "Restrictions")!!.performClick()
        rewards.start.settle()

        assertEquals(R.id.offerRestrictionsModalFragment, rewards.screen)
        val texts = RewardsScreens.texts(rewards.fragment.requireView())
        assertTrue(texts.toString(), "Coffee Co in store" in texts && texts.any { "Not valid on gift cards." in it })

        // Top down, none on another: title, subtitle, the restrictions, then Ok, which a finger closes where it is drawn.
        val modal = rewards.fragment.requireView()
        val rows = listOf(R.id.titleView, R.id.subtitleView, R.id.restrictionsHtml, R.id.iconActionButtonView).map { modal.findViewById<View>(it)!! }
        val tops = rows.map { IntArray(2).also(it::getLocationInWindow)[1] }
        (1 until rows.size).forEach { assertTrue("$tops", tops[it - 1] + rows[it - 1].height <= tops[it]) }
        rewards.start.tap(rows.last())
        rewards.start.settle()
        assertEquals(R.id.contentFeedFragment, rewards.screen)
    }
}
