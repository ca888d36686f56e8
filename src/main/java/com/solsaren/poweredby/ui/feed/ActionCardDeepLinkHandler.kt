package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.core.nav.Destination
import com.solsaren.poweredby.core.nav.Voyage
import dosh.core.model.UrlAction

// Action card link handler: sends the URL action to the Voyage navigator as a deep link
internal object ActionCardDeepLinkHandler : Function1<UrlAction,Unit> {
    /**
     * When no Voyage instance exists, the link is dropped without navigating.
     */
    override fun invoke(urlAction: UrlAction) {
        Voyage.instance?.setSailTo(Destination.DeepLink(urlAction, false))
    }
}
