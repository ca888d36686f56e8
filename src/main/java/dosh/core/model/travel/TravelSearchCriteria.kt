/*
 * Holds a travel search: a location, a list of dates, and adult and child counts. It writes them
 * to a Parcel in a fixed order, and createFromParcel reads them back in that same order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.SearchLocation
import java.util.Date

data class TravelSearchCriteria(
        val searchLocation: SearchLocation,
        val dates: List<Date>,
        val adultsCount: Int,
        val childCount: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        searchLocation.writeToParcel(dest, flags)
        // The size prefix tells the reader how many dates follow. An empty list writes just 0, and
        // no date entries follow it.
        dest.writeInt(dates.size)
        dates.forEach { dest.writeSerializable(it) }
        // The counts go last. Adults must be read before children, which matches the two readInt
        // arguments below in order.
        dest.writeInt(adultsCount)
        dest.writeInt(childCount)
    }

    companion object CREATOR: Parcelable.Creator<TravelSearchCriteria> {
        override fun createFromParcel(parcel: Parcel): TravelSearchCriteria {
            val location = SearchLocation.CREATOR.createFromParcel(parcel)
            // dates are written as a count followed by that many serialized entries
            val count = parcel.readInt()
            val dates = ArrayList<Date>(count)
            // Each Date was written with writeSerializable, so it comes back as Serializable and
            // has to be cast.
            for (i in 0 until count) { dates.add(parcel.readSerializable() as Date) }
            return TravelSearchCriteria(location,
                    dates,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<TravelSearchCriteria?> {
            return arrayOfNulls(size)
        }

    }
}
