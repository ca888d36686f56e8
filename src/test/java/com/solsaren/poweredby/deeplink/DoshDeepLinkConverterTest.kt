/*
 * Builds a converter on a deep-link manager with the flag false and passes it links. An
 * account_summary link yields an action whose description is the decoded detail parameter. Signup,
 * web and null links yield null. A brand link with empty lat and lon yields a brand action without
 * a location rather than failing.
 */
package com.solsaren.poweredby.deeplink

import android.app.Application
import android.net.Uri
import dosh.core.deeplink.DeepLinkAction
import dosh.core.deeplink.DoshDeepLinkManager
import dosh.core.deeplink.PoweredByDeepLinkActionParserFactory
import dosh.core.deeplink.PoweredByDeepLinkConverterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The links the feed can land on pass the converter; any other link gives no landing screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoshDeepLinkConverterTest {

    private val converter = DoshDeepLinkConverter(
        DoshDeepLinkManager(PoweredByDeepLinkConverterFactory(), PoweredByDeepLinkActionParserFactory(false))
    )

    @Test
    fun landingLinksPassOtherLinksGiveNull() {
        // %20 is decoded, so the description holds a plain space.
        val summary = converter.convert(Uri.parse("dosh://account_summary?detail=Hello%20there"))
        assertEquals("Hello there", (summary as DeepLinkAction.AccountSummary).description)
        assertNull(converter.convert(Uri.parse("dosh://signup")))
        assertNull(converter.convert(Uri.parse("https://example.com/terms")))
        // A null link is accepted and gives null rather than throwing.
        assertNull(converter.convert(null))
    }

    @Test
    fun brandLinkWithAnEmptyLocationLandsWithoutOne() {
        val brand = converter.convert(Uri.parse("dosh://brand?id=7&lat=&lon="))
        assertNull((brand as DeepLinkAction.FeedNavigation.BrandOffers).location)
    }
}
