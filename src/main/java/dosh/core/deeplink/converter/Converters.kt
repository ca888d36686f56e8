package dosh.core.deeplink.converter

import android.net.Uri

/** Claims no link and converts none: the fallback converter. */
object NotHandledConverter : DeepLinkConverter() {
    override fun ableToConvert(uri: Uri): Boolean = false
    override fun convertToDoshURI(): Uri? = null
}

/** dosh:// and dosh-internal:// links and web links are already in the form the parsers read. */
object DoshConverter : DeepLinkConverter() {
    override fun ableToConvert(uri: Uri): Boolean =
        uri.scheme == "dosh" || uri.scheme == "dosh-internal" || uri.scheme == HTTPS_SCHEME || uri.scheme == "http"

    override fun convertToDoshURI(): Uri? = uri
}

/**
 * The app's short links (app.onelink.example): the dosh link they stand for is in their
 * deep_link_value parameter.
 */
object AppsFlyerConverter : DeepLinkConverter() {
    private const val HOST = "app.onelink.example"

    override fun ableToConvert(uri: Uri): Boolean = uri.scheme == HTTPS_SCHEME && uri.host == HOST

    override fun convertToDoshURI(): Uri? = uri?.getQueryParameter("deep_link_value")?.let { Uri.parse(it) } ?: uri
}
