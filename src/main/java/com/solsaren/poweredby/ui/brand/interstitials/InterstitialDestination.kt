package com.solsaren.poweredby.ui.brand.interstitials

import dosh.core.deeplink.DeepLinkAction

/** Where the interstitial sends the user once it is done. */
internal sealed class InterstitialDestination {
    /** The offer's next action, usually the partner's site. */
    data class DeepLink(val deepLinkAction: DeepLinkAction) : InterstitialDestination()
}
