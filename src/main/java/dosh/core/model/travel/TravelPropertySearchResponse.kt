/*
 * Pairs a search session id with the matched properties and parcels them as the id, an element
 * count, then each property written in place by its own writeToParcel.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class TravelPropertySearchResponse(
    val searchSessionId: String,
    val properties: List<TravelProperty>
) : Parcelable {
    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelPropertySearchResponse> {
            override fun createFromParcel(parcel: Parcel) = TravelPropertySearchResponse(
                parcel.readString()!!,
                // Element count followed by each property
                MutableList(parcel.readInt()) { TravelProperty.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<TravelPropertySearchResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchSessionId)
        // The size prefix tells the creator how many properties to read; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(properties.size)
        properties.forEach { it.writeToParcel(parcel, flags) }
    }
}
