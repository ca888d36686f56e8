package dosh.core.deeplink.parser

import android.net.Uri

/** Picks the parser for a dosh link. */
internal interface DeepLinkActionParserFactory {
    fun createParser(uri: Uri): DeepLinkActionParser
}
