/*
 * Opens an educational alert by deep link in the rewards screens and checks what the user can
 * actually see. The `shown` lambda gathers the texts of TextViews with a visible on-screen rect,
 * so pages or views off screen do not count. The test waits for the title, checks the first step,
 * then taps the same next-page button twice. The first tap turns to the last step and the second
 * closes the alert back to the feed.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.graphics.Rect
import android.widget.TextView
import com.fensalor.R
import com.solsaren.poweredby.ui.RewardsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An educational alert link shows the server's alert (GetEducationalAlertResponse): its title and the
 * first step's texts on screen; Next turns to the last step, whose button ("Got it") closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EducationalAlertScreenTest {
    /**
     * Drives the rewards screens; tearDown closes it after each test.
     */
    private val rewards = RewardsScreens()

    @After
    fun tearDown() = rewards.close()

    @Test
    fun theAlertShowsItsTextsAndItsButtonsTurnAndCloseIt() {
        rewards.open("dosh://educational_alert?id=sdk-how-cash-back-offers-work")
        assertEquals(R.id.educationalAlertDialogFragment, rewards.screen)
        val view = rewards.fragment.requireView()
        // The visible-rect check leaves out text on steps that are off screen, so only the current
        // step's texts are listed.
        val shown = { RewardsScreens.views(view).filterIsInstance<TextView>().filter { it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() } }
        rewards.awaitUntil { "How cash back offers work" in shown() }
        // The shown texts are the failure message, so a failing run prints what was actually on
        // screen.
        assertTrue(shown().toString(), shown().containsAll(listOf("Activate", "Tap an offer to activate it.", "Next")))

        // The first tap turns to the last step; the test waits for its "Got it" text before
        // tapping again.
        rewards.start.run("tap btnNextPage")
        rewards.awaitUntil { "Got it" in shown() }
        // The same button on the last step closes the alert, leaving the feed as the current
        // screen.
        rewards.start.run("tap btnNextPage")
        assertEquals(R.id.poweredByFeedFragment, rewards.screen)
    }
}
