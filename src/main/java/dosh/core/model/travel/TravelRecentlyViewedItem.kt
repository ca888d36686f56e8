/*
 * Pairs a travel property with the search criteria that found it. It parcels both back to back,
 * property first, through their own Parcelable methods.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class TravelRecentlyViewedItem(
        val property: TravelProperty,
        val searchCriteria: TravelSearchCriteria
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        property.writeToParcel(dest, flags)
        searchCriteria.writeToParcel(dest, flags)
    }

    companion object CREATOR: Parcelable.Creator<TravelRecentlyViewedItem> {
        override fun createFromParcel(parcel: Parcel): TravelRecentlyViewedItem {
            // These reads must follow the order in writeToParcel. The property's data comes first
            // in the parcel, so swapping the two calls would misread both objects.
            return TravelRecentlyViewedItem(TravelProperty.CREATOR.createFromParcel(parcel),
                    TravelSearchCriteria.CREATOR.createFromParcel(parcel))

        }

        override fun newArray(size: Int): Array<out TravelRecentlyViewedItem?> {
            return arrayOfNulls(size)
        }

    }
}
