/*
 * Opens partner-facing screens. The checklist is opened through RewardsScreens' start script
 * against the rewards server; the test waits for its JWT check, then opens the theme preview. The
 * push screen is built directly by Robolectric with a payload in its intent. The checklist test
 * keeps its RewardsScreens in a field so tearDown closes it, which also stops Koin; the push test
 * has none, so tearDown stops Koin itself.
 */
package com.solsaren.poweredby.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fensalor.R
import com.solsaren.poweredby.model.push.Button
import com.solsaren.poweredby.model.push.CashBackRecieved
import com.solsaren.poweredby.model.push.DoshPushPayload
import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment

/** The screens a partner starts from its manifest entries. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class IntegrationScreensTest {
    /**
     * Stays null unless a test creates screens.
     */
    private var rewards: RewardsScreens? = null

    @After
    fun tearDown() {
        // Each test's Application starts Koin; the push screen's test has no start script to stop it.
        rewards?.close() ?: stopKoin()
    }

    @Test
    fun theChecklistRunsItsChecksAndOpensTheThemePreview() {
        // Stored in the field before anything can fail, so tearDown still closes it.
        val rewards = RewardsScreens().also { rewards = it }
        rewards.start.run("start com.solsaren.poweredby.ui.PoweredByChecklistActivity")
        val list = rewards.start.topActivity!!.findViewById<RecyclerView>(R.id.checklistRecyclerView)!!
        // The JWT the app signed in with is checked against the rewards server.
        rewards.awaitUntil { "Successfully validated JWT" in RewardsScreens.texts(list) }
        rewards.start.run("shot checklist")
        // Accepts either of the two texts for how the JWT was obtained.
        assertTrue(RewardsScreens.texts(list).any { it == "Using previously provided JWT" || it == "Received JWT" })

        // Clicking row 0 must bring up PoweredByMainActivity; settle lets it start before
        // topActivity is read, and the cast fails on any other activity.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rewards.start.settle()
        val preview = rewards.start.topActivity as PoweredByMainActivity
        val palette = PoweredByDoshTheme.getPoweredByDoshTheme(preview).palette
        // Each swatch's background must be a ColorDrawable holding the native color of that
        // palette entry.
        assertEquals(palette.primary.nativeColor, (preview.findViewById<View>(R.id.primaryColor)!!.background as ColorDrawable).color)
        assertEquals(palette.header.nativeColor, (preview.findViewById<View>(R.id.headerColor)!!.background as ColorDrawable).color)
    }

    @Test
    fun thePushScreenShowsItsPayload() {
        val payload = DoshPushPayload(CashBackRecieved("You earned $5.00", "Coffee Co", Image("https://img.invalid/coffee.png"), Button("View wallet")))
        // The payload goes in under the extra key poweredByDosh.
        val intent = Intent(RuntimeEnvironment.getApplication(), DoshPushActivity::class.java).putExtra("poweredByDosh", payload)
        // setup takes the activity to resumed, so the views are filled before they are read.
        val screen = Robolectric.buildActivity(DoshPushActivity::class.java, intent).setup().get()
        assertEquals("You earned $5.00", screen.findViewById<TextView>(R.id.pushTitle)!!.text.toString())
        assertEquals("Coffee Co", screen.findViewById<TextView>(R.id.pushDetail)!!.text.toString())
    }
}
