/*
 * Holds a named search location of a given POI type, with its coordinates and optional description
 * and id, and makes it Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. The CREATOR companion rebuilds
 * instances through that constructor.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import dosh.core.Location

data class SearchLocation(
    val name: String,
    val poiType: SearchLocationPOIType,
    val location: Location,
    val description: String?,
    val id: String? = null
) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel wrote them. A null name or poiType
     * string fails on the non-null assertion or cast.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        poiType = SearchLocationPOIType.valueOf(parcel.readString() as String),
        location = parcel.readParcelable(Location::class.java.classLoader)!!,
        description = parcel.readString(),
        id = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            // Only the enum constant's name is written, and valueOf throws if no constant with
            // that name exists when the value is read back.
            writeString(poiType.name)
            // Location goes through writeParcelable, so the constructor reads it back with
            // readParcelable at this position.
            writeParcelable(location, flags)
            writeString(description)
            writeString(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name when it unparcels a SearchLocation.
     */
    companion object CREATOR: Parcelable.Creator<SearchLocation> {
        override fun createFromParcel(parcel: Parcel): SearchLocation {
            return SearchLocation(parcel)
        }

        override fun newArray(size: Int): Array<SearchLocation?> {
            return arrayOfNulls(size)
        }
    }
}
