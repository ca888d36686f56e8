/*
 * Immutable welcome offer with a title and image; the cash back, analytics and action may each be
 * null.
 */
package dosh.core.model.feed

import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.UrlAction

data class WelcomeOfferDetails(
    val id: String,
    val title: String,
    val image: Image,
    val cashBack: CashBackRepresentableDetails.CashBackFixedDetails.CashBackPercentageDetails?,
    val analytics: List<Analytic>?,
    val action: UrlAction?
)
