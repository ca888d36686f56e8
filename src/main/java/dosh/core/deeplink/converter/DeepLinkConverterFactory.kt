package dosh.core.deeplink.converter

import android.net.Uri

/** Picks the converter that turns a link into the SDK's own dosh:// form. */
interface DeepLinkConverterFactory {
    fun createConverter(uri: Uri): DeepLinkConverter
}

/** The converters of the core: dosh:// links as they are, and the app's short links. */
open class CoreDeepLinkConverterFactory : DeepLinkConverterFactory {
    override fun createConverter(uri: Uri): DeepLinkConverter = DeepLinkConverter.factory(uri)
}
