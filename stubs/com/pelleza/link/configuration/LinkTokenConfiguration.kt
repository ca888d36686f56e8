// Stand-in for the bank-link vendor SDK (a sign-in service that is not rebuilt here).
package com.pelleza.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {
    class Builder {
        var token: String? = null

        fun build() = LinkTokenConfiguration(requireNotNull(token) { "A link token is required" })
    }
}
