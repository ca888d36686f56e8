/*
 * Events of the cash back calculator: choosing one of its offers and stopping the spend slider.
 */
package dosh.cae.spec.generated

object CashBackCalculatorSpec {
    class CashBackCalculatorOfferSelected(offerId: String, offerTitle: String?) :
        SpecEvent("CashBackCalculatorOfferSelected", "offerId" to offerId, "offerTitle" to offerTitle)
    /**
     * Each amount is sent twice, as an Int and as the display string shown beside it.
     */
    class CashBackCalculatorSliderStopped(
        offerId: String,
        offerTitle: String?,
        totalSpend: Int,
        totalSpendDisplay: String,
        cashBack: Int,
        cashBackDisplay: String
    ) : SpecEvent(
        "CashBackCalculatorSliderStopped",
        "offerId" to offerId, "offerTitle" to offerTitle, "totalSpend" to totalSpend,
        "totalSpendDisplay" to totalSpendDisplay, "cashBack" to cashBack, "cashBackDisplay" to cashBackDisplay
    )
}
