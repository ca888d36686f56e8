/*
 * Lets a button impression cross Android Parcels: writeToParcel writes offer id, url, rank, then
 * the nested cash back details, and CREATOR reads them back in that order through the private
 * constructor.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Information telling what was displayed to the user for a button offer.
 */
data class ButtonImpressionPayload(
    val offerId: String,
    val url: String,
    val rank: Int,
    val cashBackRepresentableDetails: CashBackRepresentableDetails
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match the private constructor's reads; a Parcel stores no field names, so any
        // reorder misreads later values.
        parcel.writeString(offerId)
        parcel.writeString(url)
        parcel.writeInt(rank)
        cashBackRepresentableDetails.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonImpressionPayload> {
        override fun createFromParcel(parcel: Parcel): ButtonImpressionPayload {
            return ButtonImpressionPayload(parcel)
        }

        override fun newArray(size: Int): Array<ButtonImpressionPayload?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if either string was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        CashBackRepresentableDetails.CREATOR.createFromParcel(parcel)
    )
}
