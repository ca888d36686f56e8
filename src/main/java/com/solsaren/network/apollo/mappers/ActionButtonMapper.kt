/*
 * Converts GraphQL action-button fragments into core model buttons. Both mappers pass the caller's
 * DeepLinkManager to UrlActionMapper to resolve the URL action. The icon variant also sends its
 * optional image through ImageMapper.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.AccessibilityText
import dosh.core.model.ActionButton
import dosh.core.model.IconActionButton
import dosh.schema.model.authed.fragment.IconActionButtonDetails
import dosh.schema.model.authed.fragment.UrlActionButtonDetails

object ActionButtonMapper {
    fun from(deepLinkManager: DeepLinkManager, details: UrlActionButtonDetails): ActionButton {
        return ActionButton(
            accessibilityText = details.text().fragments().accessibilityStringDetails().run {
                // Both the visible text and the accessibility label are kept, in that order.
                AccessibilityText(text(), accessibilityLabel())
            },
            action = UrlActionMapper.fromUrlActionDetails(
                deepLinkManager = deepLinkManager,
                details = details.action().fragments().urlActionDetails()
            )
        )
    }

    /** Null details give null; the icon is optional. */
    fun fromIconActionButtonDetailsNullable(deepLinkManager: DeepLinkManager, details: IconActionButtonDetails?): IconActionButton? =
        details?.run {
            // Arguments are positional: title, then the mapped action, then the image. The image
            // stays null when the icon or its image fragment is absent.
            IconActionButton(
                title(),
                UrlActionMapper.fromUrlActionDetails(deepLinkManager, action().fragments().urlActionDetails()),
                icon()?.fragments()?.imageDetails()?.let { ImageMapper.from(it) }
            )
        }
}
