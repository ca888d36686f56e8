/*
 * Runs ThemeChecker twice on one application. The default theme gives a warning, and a default
 * theme whose bold font names a resource id that cannot be found gives an error with a fixed
 * message.
 */
package com.solsaren.poweredby.checklist

import android.app.Application
import com.solsaren.poweredby.ui.CheckStatus
import dosh.core.theme.DefaultFonts
import dosh.core.theme.DefaultTheme
import dosh.core.theme.PoweredByDoshTheme.Companion.poweredByDoshTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeCheckerTest {

    @Test
    fun defaultThemeWarnsAndAMissingFontFails() {
        val app = RuntimeEnvironment.getApplication()
        // The theme is set on the application, and each new checker reads it from there.
        app.poweredByDoshTheme = DefaultTheme()
        val default = ThemeChecker(app).runThemeCheck()
        assertEquals("Using default theme (Tap for details)", default.message)
        assertSame(CheckStatus.Warning, default.status)

        app.poweredByDoshTheme = DefaultTheme(fonts = DefaultFonts(bold = 0x7f5fffff))
        val missingFont = ThemeChecker(app).runThemeCheck()
        assertEquals("Using custom theme (Failed)", missingFont.message)
        // Error carries a message, so it is compared with equals, while Warning above is checked
        // as the same object.
        assertEquals(CheckStatus.Error("Font resource not found"), missingFont.status)
    }
}
