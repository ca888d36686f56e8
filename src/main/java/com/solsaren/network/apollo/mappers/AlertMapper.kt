/*
 * Builds alert models from GraphQL alert fragments, returning null for null input. A basic alert
 * copies title, body and button and converts the body alignment. A URL alert also resolves its
 * button's URL action through UrlActionMapper, using the DeepLinkManager that was passed in.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.BasicAlert
import dosh.core.model.UrlAlert
import dosh.schema.model.authed.fragment.BasicAlertDetails
import dosh.schema.model.authed.fragment.UrlAlertDetails
import dosh.schema.model.authed.type.TextAlignment
import dosh.core.model.TextAlignment as DoshTextAlignment

object AlertMapper {
    fun fromNullable(details: BasicAlertDetails?): BasicAlert? {
        return if (details != null) {
            val title = details.title()
            val body = details.body()
            val button = details.button()
            // LEFT and RIGHT are mapped by name. Every other schema value, CENTER included, falls
            // to the else branch and becomes CENTER, so an unlisted constant is centred instead of
            // stopping the mapping.
            val alignment = when (details.bodyAlignment()) {
                TextAlignment.LEFT -> DoshTextAlignment.LEFT
                TextAlignment.RIGHT -> DoshTextAlignment.RIGHT
                else -> DoshTextAlignment.CENTER
            }
            BasicAlert(title, body, button, alignment)
        } else {
            null
        }
    }

    /**
     * The alert's cancel button text and actionIsPrimary flag are copied unchanged. The button
     * text and its action are both read from the same nested urlActionButtonDetails fragment.
     */
    fun fromNullableUrlAlertDetails(details: UrlAlertDetails?, manager: DeepLinkManager): UrlAlert? =
        details?.let { alert ->
            val actionButtonDetails = alert.urlActionButton().fragments().urlActionButtonDetails()
            val urlAction = actionButtonDetails.action().fragments().urlActionDetails()
            // Only the button's plain text becomes actionButton; its accessibility label is
            // not kept.
            UrlAlert(
                title = alert.title(),
                body = alert.body(),
                action = UrlActionMapper.fromUrlActionDetails(manager, urlAction),
                actionButton = actionButtonDetails.text()
                    .fragments()
                    .accessibilityStringDetails()
                    .text(),
                cancelButton = alert.cancelButton(),
                actionIsPrimary = alert.actionIsPrimary()
            )
        }
}
