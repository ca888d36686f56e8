package dosh.core.model.brand

import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import kotlinx.parcelize.Parcelize

/** The offer of a brand's venue nearby. */
@Parcelize
data class BrandOfferNearbyDetails(
    val id: String,
    val cashBack: CashBackRepresentableDetails?
) : Parcelable
