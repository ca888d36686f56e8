/*
 * Picks the first converter able to handle a Uri, checking additionalConverters before the
 * built-in list, and falls back to NotHandledConverter. It stores the Uri on that shared instance,
 * so convertToDoshURI reads whatever factory set last.
 */
package dosh.core.deeplink.converter

import android.net.Uri

abstract class DeepLinkConverter {

    var uri: Uri? = null

    companion object {

        private val converters: List<DeepLinkConverter> = listOf(
            NotHandledConverter,
            DoshConverter,
            AppsFlyerConverter
        )

        // Dangerous
        val additionalConverters = ArrayList<DeepLinkConverter>()

        const val SCHEME_SLASHES = "://"
        const val HTTPS_SCHEME = "https"

        fun factory(uri: Uri): DeepLinkConverter {
            return (additionalConverters + converters).find { it.ableToConvert(uri) }.apply {
                this?.uri = uri
            } ?: NotHandledConverter.also {
                it.uri = uri
            }
        }
    }

    abstract fun ableToConvert(uri: Uri): Boolean

    abstract fun convertToDoshURI(): Uri?
}
