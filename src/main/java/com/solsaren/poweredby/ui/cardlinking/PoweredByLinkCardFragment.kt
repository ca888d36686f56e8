/*
 * Extends the shared link-card fragment only to keep the form clear of the soft keyboard. On each
 * visibility change it pads the bottom of the link card layout by the keyboard height, and it
 * resets that padding to zero when the keyboard hides.
 */
package com.solsaren.poweredby.ui.cardlinking

import androidx.lifecycle.ViewModelProvider

import com.solsaren.poweredby.databinding.DoshLinkCardLayoutBinding

import dosh.cae.analytics.CardLinkingAnalyticsService
import dosh.cae.analytics.StateAnalyticsService

class PoweredByLinkCardFragment(
        private val viewModelFactory: ViewModelProvider.Factory,
        stateAnalyticsService: StateAnalyticsService,
        cardLinkingAnalyticsService: CardLinkingAnalyticsService
) : LinkCardFragment(viewModelFactory, stateAnalyticsService, cardLinkingAnalyticsService) {

    override fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)
        val padding = if (!visible) 0 else keyboardHeight
        (binding as DoshLinkCardLayoutBinding).linkCardLayout.setPadding(0, 0, 0, padding)
    }
}
