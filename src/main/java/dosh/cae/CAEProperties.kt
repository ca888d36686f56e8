package dosh.cae

import dosh.core.DependencyProperties
import java.net.URL

class CAEProperties(val baseUrl: String) : DependencyProperties {
    /**
     * Throws MalformedURLException when baseUrl is not a valid URL.
     */
    fun getHost(): String = URL(baseUrl).host
}
