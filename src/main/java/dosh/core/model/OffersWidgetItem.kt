/*
 * Offers widget entry wrapping a feed activation item.
 */
package dosh.core.model

import dosh.core.SectionContentItem

sealed class OffersWidgetItem : PerformsDeepCopy<OffersWidgetItem> {
    data class OffersWidgetItemActivation(val item: SectionContentItem.ContentFeedItemActivation) : OffersWidgetItem() {
        /**
         * Copies the wrapper and also deep-copies the wrapped item.
         */
        override fun deepCopy() = copy(item = item.deepCopy())
    }
}
