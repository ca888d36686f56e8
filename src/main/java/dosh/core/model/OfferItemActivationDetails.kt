package dosh.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether an offer is activated, what to send to activate it, the cash back shown before it is,
 * and the event tracked when it is.
 */
@Parcelize
data class OfferItemActivationDetails(
    var activated: Boolean,
    val activationContext: String,
    val activationId: String,
    val before: CashBackRepresentableDetails?,
    val analyticEvent: UrlActionAnalytics?
) : Parcelable, PerformsDeepCopy<OfferItemActivationDetails> {
    override fun deepCopy() = copy()
}
