/*
 * Checks DoshDeepLink.from. A dosh_context link, under either the poweredbydosh scheme or https,
 * is replaced by the action link held in its Base64 JSON context parameter, and a plain
 * poweredbydosh link is kept as it is. A context link without a context, a web link, or a context
 * that is not JSON gives null.
 */
package com.solsaren.poweredby.deeplink

import android.app.Application
import android.net.Uri
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoshDeepLinkTest {

    private fun contextLink(prefix: String, action: String): Uri {
        // NO_WRAP keeps the Base64 free of line breaks, so appendQueryParameter encodes a single
        // line.
        val context = Base64.encodeToString("{\"action\":\"$action\"}".toByteArray(), Base64.NO_WRAP)
        return Uri.parse(prefix).buildUpon().appendQueryParameter("context", context).build()
    }

    @Test
    fun contextLinksCarryTheirActionOtherLinksStayOrAreRefused() {
        val action = "poweredbydosh://offers_map?offerId=7"
        assertEquals(action, DoshDeepLink.from(contextLink("poweredbydosh://dosh_context", action))!!.uri.toString())
        assertEquals(action, DoshDeepLink.from(contextLink("https://dosh_context/x", action))!!.uri.toString())
        assertEquals("poweredbydosh://account_summary", DoshDeepLink.from(Uri.parse("poweredbydosh://account_summary"))!!.uri.toString())
        // Without a context parameter, a dosh_context link gives null.
        assertNull(DoshDeepLink.from(Uri.parse("poweredbydosh://dosh_context")))
        assertNull(DoshDeepLink.from(Uri.parse("https://example.com/offers")))
    }

    @Test
    fun aContextThatIsNotJsonGivesNone() {
        // Valid Base64 whose text is not JSON.
        val context = Base64.encodeToString("offers".toByteArray(), Base64.NO_WRAP)
        assertNull(DoshDeepLink.from(Uri.parse("poweredbydosh://dosh_context?context=$context")))
    }
}
