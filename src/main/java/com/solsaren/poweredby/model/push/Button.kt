/*
 * Parcels a button as its single title string. The CREATOR field is the static entry Android uses
 * to rebuild it.
 */
package com.solsaren.poweredby.model.push

import android.os.Parcel
import android.os.Parcelable

data class Button(val title: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run { writeString(title) }

    override fun describeContents() = 0

    internal class Creator : Parcelable.Creator<Button> {
        override fun newArray(size: Int) = arrayOfNulls<Button?>(size)
        /**
         * The !! throws if a null string was read at this position.
         */
        override fun createFromParcel(parcel: Parcel) = Button(parcel.readString()!!)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Button> = Creator()
    }
}
