/*
 * Turns a deep link string or Uri into a DeepLinkAction in two stages. First a converter from the
 * factory rewrites the link as a Dosh URI, then a parser chosen for that URI builds the action. A
 * missing conversion or action yields NotHandled with the original link.
 */
package dosh.core.deeplink

import android.net.Uri
import dosh.core.deeplink.converter.DeepLinkConverterFactory
import dosh.core.deeplink.parser.DeepLinkActionParserFactory
import dosh.core.log.DoshLogger

internal class DoshDeepLinkManager(
    private val deepLinkConverterFactory: DeepLinkConverterFactory,
    private val deepLinkActionParserFactory: DeepLinkActionParserFactory
) : DeepLinkManager {

    companion object {
        /**
         * A null uri gives a null scheme, so the check returns false.
         */
        fun isDoshDeepLink(uri: Uri?) = uri?.scheme == "dosh"
    }

    override fun parse(action: String): DeepLinkAction {
        return try {
            val uri = Uri.parse(action)
            parseUri(uri)
        } catch (e: Exception) {
            // Exceptions from converting or parsing are caught only here; callers of parseUri
            // directly get them uncaught.
            DoshLogger.log(1000, "DeepLinkManager", "Error parsing action -> $action")
            DeepLinkAction.NotHandled(action)
        }
    }

    override fun parseUri(originalUri: Uri): DeepLinkAction {
        val converterModule = deepLinkConverterFactory.createConverter(originalUri)
        val convertedUri = converterModule.convertToDoshURI()

        return if (convertedUri != null) {
            val parserModule = deepLinkActionParserFactory.createParser(convertedUri)
            parserModule.parseToAction(this) ?: DeepLinkAction.NotHandled(originalUri.toString())
        } else {
            DeepLinkAction.NotHandled(originalUri.toString())
        }
    }
}
