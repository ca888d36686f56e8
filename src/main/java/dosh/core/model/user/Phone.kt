/*
 * Holds a phone number as a country code, the number and a displayable form. It is parceled as
 * three strings in that order.
 */
package dosh.core.model.user

import android.os.Parcel
import android.os.Parcelable

data class Phone(
        val countryCode: String,
        val phoneNumber: String,
        val displayablePhoneNumber: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(phoneNumber)
        dest.writeString(displayablePhoneNumber)
    }

    companion object CREATOR: Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. Each
            // !! throws if the parcel yields null at that position.
            return Phone(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out Phone?> {
            return arrayOfNulls(size)
        }

    }
}
