package dosh.core

import java.net.URL

import okhttp3.Interceptor

open class GraphQLProperties(
    open var baseURL: String,
    open var interceptors: List<Interceptor>
) : DependencyProperties {
    /**
     * The form the SDK's provider builds: the endpoint [url]; the [baseUrls] add no interceptor.
     */
    constructor(url: String, baseUrls: Collection<String>) : this(url, emptyList<Interceptor>())

    /**
     * Parsed again from baseURL on every read, so a malformed baseURL throws MalformedURLException
     * here rather than at construction.
     */
    val host: String
        get() = URL(baseURL).host
}
