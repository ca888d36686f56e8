/*
 * Wraps welcome-offer details as list entries that are compared by id for identity and by full
 * equality for contents.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal

import dosh.core.model.feed.WelcomeOfferDetails
import dosh.core.ui.common.Differentiator

sealed class WelcomeOfferItemWrapper: Differentiator {
	data class Item(val item: WelcomeOfferDetails): WelcomeOfferItemWrapper() {
		override fun areItemsTheSame(instance: Differentiator): Boolean {
			// Because identity rests on id alone, an offer whose other fields change stays the
			// same entry but fails the contents check.
			return instance is Item && instance.item.id == item.id
		}

		override fun areContentsTheSame(instance: Differentiator): Boolean {
			return instance is Item && instance.item == item
		}
	}
}
