/*
 * Data the offers widget shows in each of its three states: offers, empty and error.
 */
package com.solsaren.poweredby.ui.widget

import dosh.core.model.AccessibilityText
import dosh.core.model.OffersWidgetItem
import dosh.core.model.UrlAction

data class OfferState(
    val offerItems: List<OffersWidgetItem>,
    val offersButtonText: AccessibilityText?,
    val offersButtonAction: UrlAction?
)

data class EmptyState(
    val emptyTitleText: String?,
    val emptyBodyText: String?,
    val emptyButtonText: AccessibilityText?,
    val emptyButtonAction: UrlAction?
)

/**
 * Keeps the error's throwable alongside the texts shown for it.
 */
data class ErrorState(
    val errorTitleText: String?,
    val errorBodyText: String?,
    val errorButtonText: String?,
    val throwable: Throwable?
)
