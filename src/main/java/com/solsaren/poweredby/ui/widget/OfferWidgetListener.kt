/*
 * Callbacks from the offers widget to its host: deep links, offer activation, retry after an error
 * and the empty-state button.
 */
package com.solsaren.poweredby.ui.widget

import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.UrlAction

interface OfferWidgetListener {
    fun onDeepLinkTriggered(urlAction: UrlAction)
    fun onOfferActivationStarted(offerItemActivationDetails: OfferItemActivationDetails)
    fun onTryAgainClicked(throwable: Throwable?)
    fun onEmptyStateButtonClick()
}
