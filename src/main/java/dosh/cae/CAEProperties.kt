package dosh.cae

import dosh.core.DependencyProperties
import java.net.URL

class CAEProperties(val url: String) : DependencyProperties {
    /**
     * Throws MalformedURLException when url is not a valid URL.
     */
    val host: String get() = URL(url).host
}
