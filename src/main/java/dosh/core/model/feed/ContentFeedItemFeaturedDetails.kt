/*
 * Models the kinds of details a featured feed item can carry as a sealed hierarchy, where each
 * kind can make a deep copy through PerformsDeepCopy. Callout and CashBackShop return themselves,
 * while CashBack copies itself with new activation details.
 */
package dosh.core.model.feed

import dosh.core.model.ActionButton
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PerformsDeepCopy
import org.joda.time.DateTime

sealed class ContentFeedItemFeaturedDetails : PerformsDeepCopy<ContentFeedItemFeaturedDetails> {
    data class Callout(
        val button: ActionButton,
        val subtitle: String?
    ) : ContentFeedItemFeaturedDetails() {
        override fun deepCopy(): ContentFeedItemFeaturedDetails = this
    }

    data class CashBack(
        val cashBack: CashBackRepresentableDetails,
        val cashBackPreface: String?,
        val activationDetails: OfferItemActivationDetails?,
        val expiration: DateTime?
    ) : ContentFeedItemFeaturedDetails() {
        /**
         * Only activationDetails is duplicated, and a null value stays null; cashBack and
         * expiration are shared with the original.
         */
        override fun deepCopy(): ContentFeedItemFeaturedDetails = copy(activationDetails = activationDetails?.deepCopy())
    }

    data class CashBackShop(
        val cashBack: CashBackRepresentableDetails,
        val button: ActionButton?
    ) : ContentFeedItemFeaturedDetails() {
        override fun deepCopy(): ContentFeedItemFeaturedDetails = this
    }
}
