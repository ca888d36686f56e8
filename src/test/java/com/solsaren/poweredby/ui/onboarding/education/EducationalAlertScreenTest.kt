package com.solsaren.poweredby.ui.onboarding.education

import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** R9: an educational alert link shows the server's alert (GetEducationalAlertResponse); its button closes it. */
@RunWith(RobolectricTestRunner::class)
class EducationalAlertScreenTest {
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theAlertShowsItsCardsAndItsButtonClosesIt() {
        rewards.open("dosh://educational_alert?id=sdk-how-cash-back-offers-work")
        assertEquals(R.id.educationalAlertDialogFragment, rewards.screen)
        val view = rewards.fragment.requireView()
        rewards.awaitUntil { "How cash back offers work" in RewardsScreens.texts(view) }
        val texts = RewardsScreens.texts(view)
        assertTrue(texts.toString(), "Activate" in texts && "Tap an offer to activate it." in texts)

        val button = view.findViewById<TextView>(R.id.listPrimaryBtn)!!
        assertEquals("Got it", button.text.toString())
        button.performClick()
        rewards.start.settle()
        assertEquals(R.id.poweredByFeedFragment, rewards.screen)
    }
}
