/*
 * Drives a real BoostExpiration view under Robolectric with an AppCompat light theme. Each check
 * sets an expiration some minutes from now and reads the view's text together with its
 * accessibility description. The view's state is then read after the last call.
 */
package com.solsaren.poweredby.ui.boost

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A boosted offer's expiration shows the largest whole unit left, and "expired" once it has passed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoostExpirationTest {
    private val view = BoostExpiration(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    /**
     * With auto-update off, each updateExpiration call renders once, so the text read right after
     * it comes from that call.
     */
    private val once = BoostExpirationMode(autoUpdate = false)

    private fun showFor(minutesLeft: Double): String {
        // Minutes become whole seconds from now: 50.5 minutes gives 3030 seconds.
        view.updateExpiration(DateTime.now().plusSeconds((minutesLeft * 60).toInt()), once)
        return "${view.text}|${view.contentDescription}"
    }

    @Test
    fun countdownShowsTheLargestWholeUnitLeft() {
        // Each case lies just above its whole count, such as 2 days 30 minutes for 2d or 25 hours
        // for 1d, so the seconds the test takes cannot lower the count shown.
        assertEquals("2d|2 days left", showFor(2 * 24 * 60 + 30.0))
        assertEquals("1d|1 day left", showFor(25 * 60.0))
        assertEquals("5h|5 hours left", showFor(5 * 60 + 10.0))
        assertEquals("50m|50 minutes left", showFor(50.5))
        assertEquals(BoostExpiration.ExpirationState.VALID, view.expirationState)
    }

    @Test
    fun aPassedDateShowsExpired() {
        // Five minutes in the past.
        assertEquals("Expired|Expired", showFor(-5.0))
        assertEquals(BoostExpiration.ExpirationState.EXPIRED, view.expirationState)
    }
}
