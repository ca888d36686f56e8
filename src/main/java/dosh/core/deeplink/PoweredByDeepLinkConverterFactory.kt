package dosh.core.deeplink

import android.net.Uri
import dosh.core.deeplink.converter.CoreDeepLinkConverterFactory
import dosh.core.deeplink.converter.DeepLinkConverter
import dosh.core.deeplink.converter.NotHandledConverter

internal class PoweredByDeepLinkConverterFactory : CoreDeepLinkConverterFactory() {

    private val converters = listOf<DeepLinkConverter>()

    /**
     * The order is core converters first, then the local list, then NotHandledConverter.
     */
    override fun createConverter(uri: Uri): DeepLinkConverter {
        return super.createConverter(uri).takeIf { it !is NotHandledConverter }
        // 1. First, check core
            // 2. If core specific did not handle it, check if PoweredBy handles it.
            ?:converters.firstOrNull { it.ableToConvert(uri) }?.run {
                this.uri = uri
                // This return exits createConverter, so the NotHandledConverter fallback is
                // skipped.
                return this
            }
            // 3. Return NotHandledConverter.
            ?:NotHandledConverter.apply {
                // NotHandledConverter is a single shared object, so uri holds whichever link was
                // set last.
                this.uri = uri
            }
    }
}
