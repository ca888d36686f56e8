/*
 * Holds a list of location entries alongside screen-wide flags and an empty-state message pair;
 * each entry bundles an address, dial details, hours rows, optional cash back, coordinates and
 * card types, which it can map to image pairs.
 */
package com.solsaren.poweredby.ui.brand.participating.locations

import dosh.core.model.CardType
import dosh.core.model.Image

/**
 * Participating locations model
 */
data class ParticipatingLocationsUiModel(
    val locationsInfo: List<LocationInfo>,
    val showSupportedCards: Boolean,
    val instantOffersIconFeatureAllowed: Boolean,
    val loadMoreButtonEnabled: Boolean,
    val isAuthenticated: Boolean,
    val emptyStatusMessage: Pair<Int, Int>
) {
    data class LocationInfo(
        val address: String,
        val dialLocation: DialLocationUiModel,
        val showHoursOfOperation: Boolean,
        val hours: List<LocationHoursUiModel>,
        val cashBack: String?,
        val cashBackLabel: String?,
        val lat: Double?,
        val lon: Double?,
        val supportedCards: List<CardType>?
    ) {
        fun supportedCardImages(): List<Pair<Image, Boolean>>? {
            // Each pair's flag is always true; a null card list gives null, an empty one an empty
            // list.
            return supportedCards?.map { Pair(it.icon, true) }
        }
    }
}
