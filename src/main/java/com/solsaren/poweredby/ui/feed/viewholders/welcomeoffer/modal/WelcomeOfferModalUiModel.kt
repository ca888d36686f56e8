/*
 * Carries the welcome-offer modal's texts, an optional expiration time, the list of offers and an
 * optional selected position.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import dosh.core.model.feed.WelcomeOfferDetails

import org.joda.time.DateTime

data class WelcomeOfferModalUiModel(
	val title: String,
	val description: String,
	val buttonText: String,
	val expiration: DateTime?,
	val offers: List<WelcomeOfferDetails>,
	val selectedPosition: Int?
)
