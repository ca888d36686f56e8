/*
 * Parcels the title, the detail, the logo image and the button in that order, and its Creator
 * reads them back in the same order. The button's fields are written inline, with no class name,
 * so they must be read with Button.CREATOR and not with readParcelable.
 */
package com.solsaren.poweredby.model.push

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Image

data class CashBackRecieved(
    val title: String,
    val detail: String,
    val logo: Image,
    val button: Button
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(detail)
        writeParcelable(logo, flags)
        this@CashBackRecieved.button.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    internal class Creator : Parcelable.Creator<CashBackRecieved> {
        override fun newArray(size: Int) = arrayOfNulls<CashBackRecieved?>(size)
        override fun createFromParcel(parcel: Parcel) = CashBackRecieved(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Image>(CashBackRecieved::class.java.classLoader)!!,
            Button.CREATOR.createFromParcel(parcel)
        )
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CashBackRecieved> = Creator()
    }
}
