/*
 * Holds the mutable state of a card-linking form: the entered card and its display text, validity
 * and error flags for each field, the focused field, loading flags, and the results or errors of
 * linking a card and of loading link configuration.
 */
package com.solsaren.poweredby.ui.cardlinking

import dosh.core.model.Alert
import dosh.core.model.CardLinkConfiguration
import dosh.core.model.CardModel
import dosh.core.model.LinkCardResponse
import dosh.core.model.UrlActionAnalytics

/**
 * Every validity flag starts false except isValidCardType, which starts true, and focus starts on
 * the card number field.
 */
data class LinkCardUIModel(
    var cardInfo: CardModel = CardModel(),
    var maxCardLength: Int = (cardInfo.match.maxCardLength + cardInfo.match.spaceIndices.size),
    var validNumber: Boolean = false,
    var hasNumberError: Boolean = false,
    var validExpirationDate: Boolean = false,
    var hasExpirationError: Boolean = false,
    var validCVV: Boolean = false,
    var validZipCode: Boolean = false,
    var isValidCardType: Boolean = true,
    var rejectionAlert: Alert? = null,
    var rejectionAnalytics: UrlActionAnalytics? = null,
    var linkCardResponse: LinkCardResponse? = null,
    var error: Throwable? = null,
    var focusedField: CreditCardField? = CreditCardField.NUMBER,
    var loading: Boolean = false,
    var displayNumber: String = "",
    var cardLinkConfiguration: CardLinkConfiguration? = null,
    var isLoadingCardLinkConfiguration: Boolean = false,
    var cardLinkConfigurationError: Throwable? = null
): UIModel
