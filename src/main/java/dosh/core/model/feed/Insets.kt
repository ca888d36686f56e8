/*
 * Holds four integer insets that can be passed in an Android Parcel; writeToParcel and
 * createFromParcel must keep the same left, right, top, bottom order.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class Insets(
    val left: Int,
    val right: Int,
    val top: Int,
    val bottom: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(right)
        parcel.writeInt(top)
        parcel.writeInt(bottom)
    }

    companion object CREATOR : Parcelable.Creator<Insets> {
        override fun createFromParcel(parcel: Parcel): Insets {
            // Kotlin evaluates arguments left to right, so these reads match the write order.
            return Insets(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Insets?> {
            return arrayOfNulls(size)
        }
    }
}
