/*
 * Defines a titled alert with body, button text and optional alignment that can cross Parcels;
 * writeToParcel and createFromParcel must keep the same field order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class BasicAlert(
    val title: String,
    val body: String,
    val button: String,
    val textAlignment: TextAlignment? = TextAlignment.CENTER
) : Alert, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(button)
        // Alignment is written as flag 1 plus the enum name, or flag 0 alone when null; reading
        // maps the name back with valueOf, so an explicit null survives instead of becoming
        // CENTER.
        if (textAlignment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(textAlignment.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicAlert> {
        override fun createFromParcel(parcel: Parcel): BasicAlert {
            return BasicAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeUnless { it == 0 }?.let { TextAlignment.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<BasicAlert?> {
            return arrayOfNulls(size)
        }
    }
}
