/*
 * Carries an optional alert body across Android parcels, writing its one string field and reading
 * it back through Creator.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Alert

/**
Alert for a travel booking with an optional body text.
 */
data class TravelBookingAlert (
    val body: String? = null
) : Alert {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only field written, so createFromParcel reads exactly one string, and a null
        // body comes back as null.
        out.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TravelBookingAlert> = Creator()
    }

    class Creator : Parcelable.Creator<TravelBookingAlert> {
        override fun createFromParcel(parcel: Parcel): TravelBookingAlert {
            return TravelBookingAlert(parcel.readString())
        }

        override fun newArray(size: Int): Array<TravelBookingAlert?> {
            return arrayOfNulls(size)
        }
    }

}
