/*
 * Turns linked-card GraphQL results into core Card models. The cards query and the link mutation
 * both reduce to the same LinkedCardDetails fragment, so one private builder fills every field for
 * both. The query path maps the cards in the order the server returns them.
 */
package com.solsaren.network.apollo.mappers

import dosh.core.model.Card
import dosh.core.model.DoshCardNetwork
import dosh.schema.model.authed.GetCardsQuery
import dosh.schema.model.authed.LinkCardMutation
import dosh.schema.model.authed.fragment.LinkedCardDetails
import dosh.schema.model.authed.type.CardNetwork

object CardMapper {
    fun fromGetCardsQuery(data: GetCardsQuery.Data): ArrayList<Card> =
        data.linkedCards()
            .cards()
            .map { card -> fromLinkedCardDetails(card.fragments().linkedCardDetails()) } as ArrayList<Card>

    fun fromLinkCardMutation(card: LinkCardMutation.Card): Card =
        fromLinkedCardDetails(card.fragments().linkedCardDetails())

    /**
     * The thumbnail is read without null checks and converted through Base64ImageMapper, so its
     * description and tint follow that mapper's null rules.
     */
    private fun fromLinkedCardDetails(details: LinkedCardDetails): Card =
        Card(
            cardId = details.cardId(),
            cardName = details.cardName(),
            cardNetwork = when (details.network()) {
                // Only VISA, AMEX and MASTERCARD are matched. Any other schema value becomes
                // UNKNOWN instead of failing the mapping.
                CardNetwork.VISA -> DoshCardNetwork.VISA
                CardNetwork.AMEX -> DoshCardNetwork.AMEX
                CardNetwork.MASTERCARD -> DoshCardNetwork.MASTERCARD
                else -> DoshCardNetwork.UNKNOWN
            },
            cardImageBase64 = Base64ImageMapper.fromBase64ImageDetails(details.thumbnailImage().fragments().base64ImageDetails()),
            last4 = details.last4(),
            description = details.description()
        )
}
