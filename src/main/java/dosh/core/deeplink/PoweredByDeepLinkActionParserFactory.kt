/*
 * Picks the parser for a link in two stages. The core factory's choice is used first, and a fixed
 * list of powered-by parsers is asked only when the core gives NotHandledParser. Card links are
 * turned away while card vaulting is off.
 */
package dosh.core.deeplink

import android.net.Uri
import dosh.core.deeplink.parser.DeepLinkActionParser
import dosh.core.deeplink.parser.DeepLinkActionParserFactory

/**
 * The core's parsers first; a link they leave unhandled goes to the parsers of the powered-by
 * screens. Card links are parsed only while card vaulting is enabled.
 */
internal class PoweredByDeepLinkActionParserFactory(private val cardVaultingEnabled: Boolean) : DeepLinkActionParserFactory {

    /**
     * Parsers are asked in this order and the first whose ableToParse accepts the link wins, so a
     * link that two of them accept goes to the earlier one.
     */
    private val parsers = listOf(
        DeepLinkActionParser.ContentFeedParser,
        DeepLinkActionParser.OfferInterstitialsParser,
        DeepLinkActionParser.EducationalAlert,
        DeepLinkActionParser.AccountSummaryParser,
        DeepLinkActionParser.SearchEditParser,
        DeepLinkActionParser.ScrollToFeedSectionParser,
        DeepLinkActionParser.OSPushPermissionParser,
        DeepLinkActionParser.CashBackPotentialParser,
        DeepLinkActionParser.OfferFeedParser,
        DeepLinkActionParser.RewardFeedParser,
        DeepLinkActionParser.LoginParser,
        DeepLinkActionParser.TerminateParser,
        DeepLinkActionParser.NoOp,
        DeepLinkActionParser.GooglePlayMarket,
        DeepLinkActionParser.WebLinkParser
    )

    override fun createParser(uri: Uri): DeepLinkActionParser {
        val core = DeepLinkActionParser.factory(uri)
        // With vaulting off, a card link is handed to NotHandledParser, with the link set as its
        // uri.
        if (core == DeepLinkActionParser.LinkCardParser && !cardVaultingEnabled) {
            return DeepLinkActionParser.NotHandledParser.also { it.uri = uri }
        }
        // Any core parser other than NotHandledParser is returned as the core factory gave it,
        // without its uri being set here.
        if (core != DeepLinkActionParser.NotHandledParser) return core
        // The chosen powered-by parser is given the link as its uri. If none accepts, the core's
        // NotHandledParser comes back without its uri being set by this factory.
        return parsers.firstOrNull { it.ableToParse(uri) }?.also { it.uri = uri } ?: core
    }
}
