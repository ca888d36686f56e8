package com.solsaren.poweredby.ui.common

import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.SectionLayout

/** A featured brand bound as a plain brand-info row: no instant-offer icon, list layout. */
internal fun FeedItemWrapper.BrandInfoFeatured.asBrandInfo() =
    FeedItemWrapper.BrandInfo(item, false, isLocked, SectionLayout.LIST)

class BrandInfoViewHolderHelperUtil {

    companion object {
        fun shouldShowNumberOfOffers(numberOfOffers: Int): Boolean {
            // Zero or one offer hides the count.
            return numberOfOffers > 1
        }

        fun shouldDelimiterAfterNumberOfOffers(numberOfOffers: Int, additionalInfo: String?): Boolean {
            // A delimiter is needed only when both the count and non-empty additional info are
            // shown.
            return numberOfOffers > 1 && !additionalInfo.isNullOrEmpty()
        }
    }
}
