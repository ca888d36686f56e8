/*
 * Holds a property's review rating and count plus optional image, location and partner strings,
 * and writes them to a Parcel in constructor order so the creator can read them back in that same
 * sequence.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

@Suppress("PublicApiImplicitType")
data class TravelPropertyReviewInfo(
    val reviewRating: String,
    val reviewCount: Int,
    val reviewImageUrl: String? = null,
    val locationId: String? = null,
    val partnerId: String? = null
) : Parcelable {
    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelPropertyReviewInfo> {
            override fun createFromParcel(parcel: Parcel) = TravelPropertyReviewInfo(
                parcel.readString()!!, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TravelPropertyReviewInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(reviewRating)
        // The Int sits between strings, so moving it here without moving readInt in the creator
        // would misalign every later read.
        writeInt(reviewCount)
        writeString(reviewImageUrl)
        writeString(locationId)
        writeString(partnerId)
        Unit
    }
}
