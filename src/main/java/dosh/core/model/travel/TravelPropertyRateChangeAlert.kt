/*
 * Holds the text, rate and status of a rate-change alert and flattens them into an Android Parcel
 * through the Alert type it implements. The creator must read in exactly the order writeToParcel
 * writes: four strings, the nested rate, then the status enum by name.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Alert

data class TravelPropertyRateChangeAlert(
    val title: String,
    val subtitle: String,
    val body: String,
    val button: String,
    val rate: TravelPropertyRate,
    val rateChangeStatus: TravelPropertyRateChangeStatus
) : Alert {
    @Suppress("Unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelPropertyRateChangeAlert> {
            override fun createFromParcel(parcel: Parcel) = TravelPropertyRateChangeAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                TravelPropertyRate.CREATOR.createFromParcel(parcel),
                TravelPropertyRateChangeStatus.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<TravelPropertyRateChangeAlert>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(subtitle)
        writeString(body)
        writeString(button)
        // The rate is written inline with no null marker, so the creator reads it back
        // unconditionally.
        rate.writeToParcel(parcel, flags)
        writeString(rateChangeStatus.name)
        // with returns its block's last value, so this makes writeToParcel return Unit.
        Unit
    }
}
