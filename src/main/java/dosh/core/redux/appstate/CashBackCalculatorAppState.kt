/*
 * Holds the cash back calculator's title, two separate slider positions, the selected offer and
 * the full list of offers.
 */
package dosh.core.redux.appstate

import dosh.core.SectionContentItem

/**
 * Both slider positions start null, and no offer is selected by default.
 */
data class CashBackCalculatorAppState(
   var title: String = "",
   var sliderProgress: Int? = null,
   var sliderProgressFromModal: Int? = null,
   var selectedOffer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer? = null,
   var allOffers: List<SectionContentItem.ContentFeedItemCashBackCalculator.Offer> = emptyList()
)
