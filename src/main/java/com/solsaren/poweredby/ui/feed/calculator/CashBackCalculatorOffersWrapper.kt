/*
 * Pairs each calculator offer with its selection flag so the list can be diffed.
 */
package com.solsaren.poweredby.ui.feed.calculator

import dosh.core.SectionContentItem
import dosh.core.ui.common.Differentiator

sealed class CashBackCalculatorOffersWrapper: Differentiator {
    data class Offer(
        val offer: SectionContentItem.ContentFeedItemCashBackCalculator.Offer,
        val isSelected: Boolean
    ): CashBackCalculatorOffersWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Offer && instance.offer.id == this.offer.id
        }

        /**
         * Item identity uses only the offer id. Content equality also compares the whole offer and
         * the flag, so toggling selection redraws a row rather than treating it as a new item.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is Offer && instance.offer == this.offer && instance.isSelected == this.isSelected
        }
    }
}
