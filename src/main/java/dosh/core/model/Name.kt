/*
 * Carries an optional title plus a first and last name through an Android Parcel, writing and
 * reading the three strings in the same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class Name(val title: String?, val first: String, val last: String) : Parcelable {
    /**
     * Title is read without !! so it can come back as null; a null first or last string makes the
     * read throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(first)
        parcel.writeString(last)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel): Name {
                return Name(parcel)
            }

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }
    }
}
