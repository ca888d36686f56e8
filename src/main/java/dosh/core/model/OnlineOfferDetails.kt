/*
 * Display and link data for one online cashback offer.
 */
package dosh.core.model

/**
 * Only icon, banner, restrictions and more-info may be null.
 */
data class OnlineOfferDetails (
    val offerId: String,
    val icon: Image?,
    val banner: Image?,
    val offerTitle: String,
    val cashbackPreface: String,
    val cashbackAmount: CashBackRepresentableDetails,
    val redemptionRestrictions: String?,
    val moreInfo: String?,
    val shopCallToAction: String,
    val shopURL: String
)
