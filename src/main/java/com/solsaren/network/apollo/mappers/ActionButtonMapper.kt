package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.AccessibilityText
import dosh.core.model.ActionButton
import dosh.schema.model.authed.fragment.UrlActionButtonDetails

object ActionButtonMapper {
    /**
     * Text and action are read without null checks, so the button details must always carry both
     * to map.
     */
    fun from(deepLinkManager: DeepLinkManager, details: UrlActionButtonDetails): ActionButton {
        return ActionButton(
            label = details.text().fragments().accessibilityStringDetails().run {
                // Keeps both the visible text and its accessibility label.
                AccessibilityText(text(), accessibilityLabel())
            },
            urlAction = UrlActionMapper.fromUrlActionDetails(
                deepLinkManager = deepLinkManager,
                details = details.action().fragments().urlActionDetails()
            )
        )
    }
}
