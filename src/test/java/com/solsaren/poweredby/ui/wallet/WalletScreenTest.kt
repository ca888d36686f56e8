/*
 * Opens the wallet by its account summary link and checks its transaction list against the
 * server's data. `descriptions` reads the adapter's succeeded and failed transaction rows and
 * skips every other row kind. The test waits for the first page of 30 and scrolls to the end to
 * load a 31st. It then scrolls to a given transaction and taps it, which opens the transaction
 * dialog.
 */
package com.solsaren.poweredby.ui.wallet

import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.ui.AccountActivityFragment
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.alerts.PoweredByDialogFragment
import dosh.core.ui.TransactionItemWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wallet, reached by its rewards link from the feed, on the rewards replacement's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WalletScreenTest {
    /**
     * Drives the rewards screens; tearDown closes it after each test.
     */
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    /**
     * Only succeeded and failed transactions are counted; every other wrapper kind maps to null
     * and is dropped.
     */
    private fun descriptions(adapter: TransactionAdapter) = adapter.items.mapNotNull {
        when (it) {
            is TransactionItemWrapper.SucceedTransaction -> it.transactionItem.description
            is TransactionItemWrapper.FailedTransaction -> it.transactionItem.description
            else -> null
        }
    }

    @Test
    fun theWalletShowsTheSummaryLoadsTheNextPageAndOpensATransaction() {
        rewards.open("dosh://account_summary")
        assertEquals(R.id.accountSummaryFragment, rewards.screen)
        val fragment = rewards.fragment as AccountActivityFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as TransactionAdapter
        // Waits until the first page has arrived, since the list starts without transactions.
        rewards.awaitUntil { descriptions(adapter).isNotEmpty() }

        // The first page: the server's 30 newest transactions, then a second page on scrolling down.
        assertEquals(30, descriptions(adapter).size)
        rewards.start.run("shot wallet")
        // Scrolling to the last row is what triggers the next page load.
        list.scrollToPosition(adapter.itemCount - 1)
        // The second page holds the 31st transaction, so the count grows to 31.
        rewards.awaitUntil { "Declined #31" in descriptions(adapter) }
        assertEquals(31, descriptions(adapter).size)

        // A transaction with an alert opens the transaction dialog.
        val row = adapter.items.indexOfFirst { it is TransactionItemWrapper.SucceedTransaction && it.transactionItem.description == "Cash back #1" }
        // The row must be scrolled into view and laid out, or findViewHolderForAdapterPosition
        // returns null.
        list.scrollToPosition(row)
        rewards.start.settle()
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        rewards.start.settle()
        // The dialog is looked up by the "alertModal" tag in the activity's fragment manager, not
        // the wallet fragment's.
        val dialog = fragment.requireActivity().supportFragmentManager.findFragmentByTag("alertModal") as PoweredByDialogFragment
        assertTrue("Cash back earned" in RewardsScreens.texts(dialog.requireView()))
    }
}
