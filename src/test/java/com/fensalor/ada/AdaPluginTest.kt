/*
 * Drives the support-chat plugin through StartScript's text commands. A call with JSON arguments
 * must start the chat activity and put the given name and e-mail into the embed view's meta
 * fields, and a following "back" must answer the call with null.
 */
package com.fensalor.ada

import com.fensalor.R
import com.fensalor.start.StartScript
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.ada.embed.widget.AdaEmbedView

@RunWith(RobolectricTestRunner::class)
class AdaPluginTest {
    private val start by lazy { StartScript() }

    /**
     * Runs even when the test fails; through the lazy delegate it also creates a StartScript if
     * none was made yet.
     */
    @After
    fun tearDown() = start.close()

    @Test
    fun supportChatGetsTheUserAndAnswersWhenClosed() {
        val opened = start.run("call com.fensalor.flutter.ada_plugin start {\"preferredName\":\"Ana\",\"email\":\"ana@example.com\"}")
        assertTrue(opened, "start com.fensalor.ada.AdaActivity" in opened)
        val chat = start.topActivity!!.findViewById<AdaEmbedView>(R.id.ada_chat_frame)!!
        // Besides the two given values, the expected map has mobile_app set to "true" and an empty
        // segment_visitor_id.
        assertEquals(
            mapOf("mobile_app" to "true", "preferred_name" to "Ana", "email" to "ana@example.com", "segment_visitor_id" to ""),
            chat.settings!!.metaFields,
        )

        val closed = start.run("back")
        assertTrue(closed, "< com.fensalor.flutter.ada_plugin start: null" in closed)
    }
}
