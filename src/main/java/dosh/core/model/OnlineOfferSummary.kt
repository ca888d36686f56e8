/*
 * Models an online offer summary holding an affiliate variant, an OnlineCLO variant, or neither.
 * Both default to null and nothing enforces that exactly one is set, so readers must check each.
 */
package dosh.core.model

data class OnlineOfferSummary(
    val affiliateOfferSummary: AffiliateOfferSummary? = null,
    val onlineCLOSummary: OnlineCLOSummary? = null
) {
    /**
     * Differs from the OnlineCLO variant only by its own id and title fields plus the optional
     * affiliateModifier.
     */
    data class AffiliateOfferSummary(
        val affiliateOfferId: String,
        val icon: Image?,
        val banner: Image?,
        val affiliateTitle: String,
        val affiliateModifier: String?,
        val cashBack: CashBackRepresentableDetails,
        val cashBackModifier: String,
        val redemptionRestrictions: String?,
        val informationCallout: String?,
        val brandID: String,
        val brandName: String
    )

    data class OnlineCLOSummary(
        val offerId: String,
        val icon: Image?,
        val banner: Image?,
        val offerTitle: String,
        val cashBack: CashBackRepresentableDetails,
        val cashBackModifier: String,
        val redemptionRestrictions: String?,
        val informationCallout: String?,
        val brandID: String,
        val brandName: String
    )
}
