/*
 * Declares three ways to show an activatable offer. Two bind one of the feed's activation items
 * directly; the third takes the offer's logo, texts, activation details, cash back and expiry
 * field by field. Each also takes the lock state and the listener its boost toggle reports to.
 */
package com.solsaren.poweredby.ui.offers

import com.solsaren.poweredby.ui.boost.BoostToggle
import dosh.core.SectionContentItem
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import org.joda.time.DateTime

/**
 * A view that shows one activatable offer with its boost toggle.
 */
interface ActivationView {
    fun bind(source: SectionContentItem.ContentFeedItemActivationCard, locked: Boolean, activationListener: BoostToggle.BoostListener)

    fun bind(source: SectionContentItem.ContentFeedItemActivation, locked: Boolean, activationListener: BoostToggle.BoostListener)

    fun bind(
        offerLogo: Image,
        offerTitle: String,
        offerDescription: String?,
        offerItemActivationDetails: OfferItemActivationDetails,
        cashBack: CashBackRepresentableDetails,
        expiration: DateTime?,
        locked: Boolean,
        textItems: List<String>?,
        activationListener: BoostToggle.BoostListener
    )
}
