package dosh.core.deeplink

import android.net.Uri

/**
 * Turns a link into the DeepLinkAction it stands for; a link it can't read gives NotHandled.
 */
interface DeepLinkManager {
    fun parse(action: String): DeepLinkAction
    fun parseUri(originalUri: Uri): DeepLinkAction
}
