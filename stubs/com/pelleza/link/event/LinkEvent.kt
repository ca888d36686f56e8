// Stand-in for the bank-link vendor SDK (a sign-in service that is not rebuilt here).
package com.pelleza.link.event

data class LinkEvent(val eventName: String, val metadata: LinkEventMetadata)

data class LinkEventMetadata(val viewName: String?, val institutionId: String? = null)
