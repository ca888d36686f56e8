/*
 * Builds the core EducationalAlert from the GetEducationalAlertResponseQuery result. fromAlertData
 * chooses the list or pagination form by the runtime type of the response. It builds formatted
 * text and navigation buttons from optional fragments and turns each card fragment into an
 * EducationalAlertCard through mapCard, which uses ImageMapper for images. Every action button
 * goes through ActionButtonMapper with the same DeepLinkManager.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.EducationAlertType
import dosh.core.model.EducationalAlert
import dosh.core.model.EducationalAlertCard
import dosh.core.model.FormattedText
import dosh.schema.model.authed.GetEducationalAlertResponseQuery
import dosh.schema.model.authed.fragment.EducationalAlertCardDetails

object EducationalAlertMapper {

    /**
     * The response accessor is read once for the type check and again for the cast. The result is
     * null when the chosen branch has no details fragment. Any other response, including null,
     * throws IllegalArgumentException.
     */
    @JvmStatic
    @Suppress("ThrowableNotThrown")
    fun fromAlertData(data: GetEducationalAlertResponseQuery.Data, deepLinkManager: DeepLinkManager): EducationalAlert? =
            when (data.educationalAlertResponse()) {
                is GetEducationalAlertResponseQuery.AsListEducationalAlert -> (data.educationalAlertResponse() as GetEducationalAlertResponseQuery.AsListEducationalAlert)
                        .fragments().listEducationalAlertDetails()?.let {
                    // The list form takes its cards from items and keeps the subtitle. The left
                    // and right nav buttons are optional, but the primary action's fragment is
                    // read without null checks.
                    EducationalAlert(
                            additionalInfo = it.additionalInfo()?.fragments()?.formattedTextDetails()?.let { formattedText ->
                                FormattedText(
                                        plainText = formattedText.plainText(),
                                        htmlText = formattedText.htmlText(),
                                        markdownText = formattedText.markdownText()
                                )
                            },
                            leftNavActionButton = it.navBarLeftAction()?.fragments()?.urlActionButtonDetails()
                                    ?.let { actionButton -> ActionButtonMapper.from(deepLinkManager, actionButton) },
                            rightNavActionButton = it.navBarRightAction()?.fragments()?.urlActionButtonDetails()
                                    ?.let { actionButton -> ActionButtonMapper.from(deepLinkManager, actionButton) },
                            primaryActionButton = ActionButtonMapper.from(deepLinkManager, it.primaryAction().fragments().urlActionButtonDetails()),
                            title = it.title(),
                            cards = it.items().map { item -> mapCard(item.fragments().educationalAlertCardDetails()) },
                            subTitle = it.subtitle(),
                            type = EducationAlertType.LIST
                    )
                }
                is GetEducationalAlertResponseQuery.AsEducationalAlert -> (data.educationalAlertResponse() as GetEducationalAlertResponseQuery.AsEducationalAlert)
                        .fragments().educationalAlertDetails()?.let {
                    // The pagination form takes its cards from cards, always has a null subTitle
                    // and is tagged PAGINATION instead of LIST.
                    EducationalAlert(
                            additionalInfo = it.additionalInfo()?.fragments()?.formattedTextDetails()?.let { formattedText ->
                                FormattedText(
                                        plainText = formattedText.plainText(),
                                        htmlText = formattedText.htmlText(),
                                        markdownText = formattedText.markdownText()
                                )
                            },
                            leftNavActionButton = it.navBarLeftAction()?.fragments()?.urlActionButtonDetails()
                                    ?.let { actionButton -> ActionButtonMapper.from(deepLinkManager, actionButton) },
                            rightNavActionButton = it.navBarRightAction()?.fragments()?.urlActionButtonDetails()
                                    ?.let { actionButton -> ActionButtonMapper.from(deepLinkManager, actionButton) },
                            primaryActionButton = ActionButtonMapper.from(deepLinkManager, it.primaryAction().fragments().urlActionButtonDetails()),
                            title = it.title(),
                            cards = it.cards().map { card -> mapCard(card.fragments().educationalAlertCardDetails()) },
                            subTitle = null,
                            type = EducationAlertType.PAGINATION
                    )
                }
                else -> throw IllegalArgumentException("Unsupported GetEducationalAlertResponseQuery")
            }

    /**
     * Converts one card fragment into the core EducationalAlertCard. image and body are each null
     * when any step of their fragment chain is missing, while subtitle is copied as is.
     */
    private fun mapCard(details: EducationalAlertCardDetails): EducationalAlertCard {
        val image = details.image()?.fragments()?.imageDetails()?.let {
            ImageMapper.from(it)
        }
        val subtitle = details.subtitle()
        // Keeps all three renderings, plain, HTML and markdown, without choosing one. This matches
        // how additionalInfo is built in fromAlertData.
        val body = details.body()?.fragments()?.formattedTextDetails()?.let { formattedText ->
            FormattedText(
                    plainText = formattedText.plainText(),
                    htmlText = formattedText.htmlText(),
                    markdownText = formattedText.markdownText()
            )
        }

        return EducationalAlertCard(
                image = image,
                subtitle = subtitle,
                body = body
        )
    }
}
