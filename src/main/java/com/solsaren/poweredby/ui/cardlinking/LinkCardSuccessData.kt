/*
 * Holds the title, message and button text as a hand-written Parcelable. writeToParcel and Creator
 * must use the same field order for the data to round-trip.
 */
package com.solsaren.poweredby.ui.cardlinking

import android.os.Parcelable

data class LinkCardSuccessData(
    val title: String,
    val message: String,
    val button: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The write order here is title, message, button, and createFromParcel reads the strings
        // back in that same order.
        parcel.writeString(this.title)
        parcel.writeString(this.message)
        parcel.writeString(this.button)
    }

    class Creator : android.os.Parcelable.Creator<LinkCardSuccessData> {
        override fun createFromParcel(parcel: android.os.Parcel): LinkCardSuccessData {
            return LinkCardSuccessData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LinkCardSuccessData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<LinkCardSuccessData> = Creator()
    }
}
