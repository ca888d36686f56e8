/*
 * Holds the rates offered for one property in a search session, plus an optional promotion message
 * and recommended rate, and parcels them. The list goes out as a count followed by each rate, and
 * the nullable recommended rate as a 0 or 1 flag followed by the rate only when the flag is 1.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class TravelRatesForPropertyResponse(
    val searchSessionId: String,
    val promotionMessage: String?,
    val rates: List<TravelPropertyRate>,
    val recommendedRate: TravelRecommendedRate?
) : Parcelable {
    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelRatesForPropertyResponse> {
            override fun createFromParcel(parcel: Parcel) = TravelRatesForPropertyResponse(
                parcel.readString()!!,
                parcel.readString(),
                // Element count followed by each rate
                MutableList(parcel.readInt()) { TravelPropertyRate.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TravelRecommendedRate.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<TravelRatesForPropertyResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchSessionId)
        parcel.writeString(promotionMessage)
        parcel.writeInt(rates.size)
        rates.forEach { it.writeToParcel(parcel, flags) }
        // A null recommendedRate writes only the 0 flag, so the creator reads no rate fields.
        if (recommendedRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recommendedRate.writeToParcel(parcel, flags)
        }
    }
}
