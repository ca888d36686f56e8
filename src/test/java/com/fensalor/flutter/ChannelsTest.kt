/*
 * Checks two channels after the app start run by StartScript: the inactivity channel tells Dart
 * that the app came to the foreground, and the oss-licenses channel answers fetchLibraries with a
 * map keyed by library name.
 */
package com.fensalor.flutter

import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {

    private val start by lazy { StartScript() }

    @After
    fun tearDown() = start.close()

    @Test
    fun appComingToTheForegroundTellsFlutter() {
        assertTrue(start.output(), "dart <- com.fensalor.flutter.inactivity onForeground null" in start.output())
    }

    @Test
    fun licencesAreListedByLibrary() {
        val out = start.run("call com.fensalor.flutter.oss-licenses fetchLibraries null")

        assertTrue(out, Regex("""< com.fensalor.flutter.oss-licenses fetchLibraries: \{.*"Retrofit":\["[^"]*Apache License""").containsMatchIn(out))
    }
}
