/*
 * Holds the immutable data for a welcome-offer feed item: the offers and the selected offer, plus
 * an optional expiration, button label and action, and sub-text.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.model.feed.WelcomeOfferDetails
import org.joda.time.DateTime

internal data class WelcomeOfferUiModel(
    val id: String,
    val expiration: DateTime?,
    val offers: List<WelcomeOfferDetails>,
    val buttonText: String?,
    val buttonAction: UrlAction?,
    val selectedOffer: WelcomeOfferDetails?,
    val subText: FormattedText?
)
