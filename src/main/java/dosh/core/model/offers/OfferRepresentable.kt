/*
 * Offer summary that pairs cash back with an optional expiration and activation details, made
 * Parcelable so it can travel in an Intent or Bundle.
 */
package dosh.core.model.offers

import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.OfferItemActivationDetails
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class OfferRepresentable(
    val cashBack: CashBackRepresentableDetails,
    val expiration: DateTime?,
    val activationDetails: OfferItemActivationDetails?
) : Parcelable
