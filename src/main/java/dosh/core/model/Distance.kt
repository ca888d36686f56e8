/*
 * Wraps one preformatted distance string as a Parcelable: writeToParcel writes it and the Creator
 * reads it back in the same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class Distance(val formatted: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Distance> {
        override fun createFromParcel(parcel: Parcel): Distance {
            // Reads the one string writeToParcel wrote; !! throws if the parcel holds null.
            return Distance(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Distance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Distance> = Creator()
    }
}
