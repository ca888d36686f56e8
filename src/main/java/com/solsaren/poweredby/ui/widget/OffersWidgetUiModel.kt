/*
 * Holds the widget's display state as three optional parts plus a loading flag, and builds that
 * state from fetched OffersWidgetDetails. The factory fills only offerState or emptyState, never
 * errorState or isLoading. The show checks are plain non-null tests, so when several parts are
 * set, the branch order in render decides which one is shown.
 */
package com.solsaren.poweredby.ui.widget

import dosh.core.model.OffersWidgetDetails

data class OffersWidgetUiModel(
    val offerState: OfferState? = null,
    val emptyState: EmptyState? = null,
    val errorState: ErrorState? = null,
    val isLoading: Boolean = false
) {
    companion object {
        /**
         * An OffersWidget maps its items and its button text and action into offerState, and an
         * OffersWidgetEmpty maps its title, description and button into emptyState. Any other
         * value, null included, gives a null model rather than an empty one.
         */
        fun fromSuccessOffersWidgetResponse(widgetDetails: OffersWidgetDetails?): OffersWidgetUiModel? {
            val offersWidgetUiModel: OffersWidgetUiModel?
            when (widgetDetails) {
                is OffersWidgetDetails.OffersWidget -> {
                    offersWidgetUiModel = OffersWidgetUiModel(
                        offerState = OfferState(
                            offerItems = widgetDetails.offerItems,
                            offersButtonText = widgetDetails.button?.accessibilityText,
                            offersButtonAction = widgetDetails.button?.action,
                        )
                    )
                }
                is OffersWidgetDetails.OffersWidgetEmpty -> {
                    offersWidgetUiModel = OffersWidgetUiModel(
                        emptyState = EmptyState(
                            emptyTitleText = widgetDetails.title,
                            emptyBodyText = widgetDetails.description,
                            emptyButtonText = widgetDetails.button?.accessibilityText,
                            emptyButtonAction = widgetDetails.button?.action,
                        )
                    )
                }
                else -> {
                    offersWidgetUiModel = null
                }
            }
            return offersWidgetUiModel
        }
    }

    fun showEmptyState(): Boolean = emptyState != null
    fun showErrorState(): Boolean = errorState != null
    fun showOffers(): Boolean = offerState != null
}
