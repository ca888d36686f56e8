/*
 * Makes an address parcelable. It writes locality, administrative area and displayable address as
 * three strings, and reads them back in that same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val locality: String?,
    val administrativeArea: String?,
    val displayableAddress: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(locality)
        parcel.writeString(administrativeArea)
        parcel.writeString(displayableAddress)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel): Address =
                    Address(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
            }
    }
}
