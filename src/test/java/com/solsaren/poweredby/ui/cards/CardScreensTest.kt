package com.solsaren.poweredby.ui.cards

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.ui.RewardsScreens
import com.solsaren.poweredby.ui.cardlinking.LinkCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The cards screen, reached by its rewards link from the feed, and the card-link form, reached from it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CardScreensTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    private fun cardList(): RecyclerView {
        rewards.open("dosh://cards")
        assertEquals(R.id.poweredByCardsFragment, rewards.screen)
        val tab = rewards.fragment.childFragmentManager.findFragmentByTag(PoweredByCardsTabFragment.TAG)!!
        return tab.requireView().findViewById<RecyclerView>(R.id.cardListRecyclerView)!!
    }

    private fun RecyclerView.row(cardId: String): View? = findViewWithTag(cardId)

    /** Taps a card's row and picks an entry of the sheet menu it opens. */
    private fun RecyclerView.pick(cardId: String, entry: Int) {
        row(cardId)!!.performClick()
        rewards.start.settle()
        val menu = (rewards.start.topActivity as FragmentActivity).supportFragmentManager.findFragmentByTag("EDIT_NICKNAME_OR_DELETE_CARD") as DialogFragment
        menu.requireView().findViewById<View>(entry)!!.performClick()
        rewards.start.settle()
    }

    @Test
    fun cardsAreListedRenamedAndUnlinked() {
        var list = cardList()
        rewards.awaitUntil { list.row("card-1") != null && list.row("card-2") != null }
        rewards.start.run("shot cards")

        list.pick("card-2", R.id.editCardNicknameButton)
        list.row("card-2")!!.findViewById<EditText>(R.id.nickname)!!.apply {
            setText("Groceries")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        rewards.start.settle()

        list.pick("card-1", R.id.removeCardButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        rewards.awaitUntil { list.row("card-1") == null }

        // Opened again, the list comes from the server: the rename and the unlink stayed.
        list = cardList()
        rewards.awaitUntil { list.row("card-2") != null }
        assertEquals("Groceries", list.row("card-2")!!.findViewById<EditText>(R.id.nickname)!!.text.toString())
        assertNull(list.row("card-1"))
    }

    /** The sheet menu, open when the screen turns, is made again by the system and still closes. */
    @Test
    fun theSheetMenuOutlivesARotation() {
        val list = cardList()
        rewards.awaitUntil { list.row("card-1") != null }
        list.row("card-1")!!.performClick()
        rewards.start.settle()
        rewards.start.topActivity!!.recreate()
        rewards.start.settle()
        val manager = (rewards.start.topActivity as FragmentActivity).supportFragmentManager
        (manager.findFragmentByTag("EDIT_NICKNAME_OR_DELETE_CARD") as DialogFragment).requireView().findViewById<View>(R.id.cancelButton)!!.performClick()
        rewards.start.settle()
        assertNull(manager.findFragmentByTag("EDIT_NICKNAME_OR_DELETE_CARD"))
    }

    /**
     * The cards screen's "add a credit card" cell opens the card-link form (a host's
     * dosh://link_card is no landing link: DoshDeepLinkConverter lets it not through).
     */
    private fun linkCardForm(): View {
        cardList()
        rewards.fragment.requireView().findViewById<View>(R.id.connectCreditCardCell)!!.performClick()
        rewards.start.settle()
        assertEquals(R.id.linkCardFragment, rewards.screen)
        return (rewards.fragment as LinkCardFragment).requireView()
    }

    /** Types a card into the form field by field, and submits it. */
    private fun View.submit(number: String) {
        for ((id, text) in listOf(R.id.number to number, R.id.expiration to "12/39", R.id.cvv to "123", R.id.zipcode to "94105")) {
            findViewById<EditText>(id)!!.setText(text)
            rewards.start.settle()
        }
        assertTrue(findViewById<View>(R.id.lockedAddCardButton)!!.isEnabled)
        findViewById<View>(R.id.lockedAddCardButton)!!.performClick()
    }

    @Test
    fun aShortNumberIsRefusedAndALinkedCardShowsInTheList() {
        val view = linkCardForm()
        fun field(id: Int) = view.findViewById<EditText>(id)!!

        // The security modal, and back.
        view.findViewById<View>(R.id.securityLayout)!!.performClick()
        rewards.start.settle()
        assertEquals(R.id.cardSecurityModalFragment, rewards.screen)
        rewards.start.run("back")
        assertEquals(R.id.linkCardFragment, rewards.screen)

        // Too short: the form stays on the number and offers no submit.
        field(R.id.number).setText("4242 4242")
        field(R.id.number).onEditorAction(EditorInfo.IME_ACTION_NEXT)
        rewards.start.settle()
        assertTrue(field(R.id.number).hasFocus())
        assertFalse(view.findViewById<View>(R.id.lockedAddCardButton)!!.isEnabled)

        view.submit("4242 4242 4242 4242")

        // Linked: the success modal, whose button opens the form again, and the card in the list.
        rewards.awaitUntil { rewards.screen == R.id.linkCardSuccessFragment }
        assertTrue("Card linked" in RewardsScreens.texts(rewards.fragment.requireView()))
        rewards.start.run("shot card-linked")
        rewards.fragment.requireView().findViewById<View>(R.id.addAnotherCardButton)!!.performClick()
        rewards.start.settle()
        assertEquals(R.id.linkCardFragment, rewards.screen)
        val list = cardList()
        rewards.awaitUntil { list.row("linked-1") != null }
    }

    @Test
    fun aCardTheServerDeclinesOpensTheErrorModal() {
        linkCardForm().submit("5555 5555 5555 4444")
        rewards.awaitUntil { rewards.screen == R.id.errorModalFragment }
        val texts = RewardsScreens.texts(rewards.fragment.requireView())
        assertTrue(texts.toString(), "Card not linked" in texts && "This card can't be linked." in texts)
    }
}
