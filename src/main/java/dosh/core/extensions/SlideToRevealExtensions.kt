package dosh.core.extensions

import dosh.core.SectionContentItem
import dosh.core.model.CashBackAmplifiedDetails

/** Milliseconds left to redeem a revealed card: until its cash back's countdown ends, 0 without one. */
fun SectionContentItem.ContentFeedItemSlideToRevealCard.timeToEnd(): Long =
    (cashBack.cashBack?.modifier as? CashBackAmplifiedDetails.CashBackAmplifiedCountDown)?.interval?.timeToEnd() ?: 0L
