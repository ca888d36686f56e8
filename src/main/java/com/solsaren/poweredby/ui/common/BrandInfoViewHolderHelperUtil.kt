package com.solsaren.poweredby.ui.common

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
