// Stand-in for the bank-link vendor SDK (a sign-in service that is not rebuilt here).
package com.pelleza.link

import com.pelleza.link.configuration.LinkTokenConfiguration

fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()
