/*
 * Wraps one CashBackRecieved and adds no fields of its own. Its parcel form is exactly the
 * CashBackRecieved data, and reading it is handed to that class's CREATOR.
 */
package com.solsaren.poweredby.model.push

import android.os.Parcel
import android.os.Parcelable

data class DoshPushPayload(val cashBackReceived: CashBackRecieved) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = cashBackReceived.writeToParcel(parcel, flags)

    override fun describeContents() = 0

    internal class Creator : Parcelable.Creator<DoshPushPayload> {
        override fun newArray(size: Int) = arrayOfNulls<DoshPushPayload?>(size)
        override fun createFromParcel(parcel: Parcel) =
            DoshPushPayload(CashBackRecieved.CREATOR.createFromParcel(parcel))
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DoshPushPayload> = Creator()
    }
}
