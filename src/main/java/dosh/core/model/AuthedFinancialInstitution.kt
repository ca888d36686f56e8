/*
 * Makes an institution record of optional icon, id and name passable through Android Parcels,
 * writing fields in a fixed order that createFromParcel reads back the same way.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class AuthedFinancialInstitution(
    val icon: Image?,
    val id: String,
    val name: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AuthedFinancialInstitution> {
        override fun createFromParcel(parcel: Parcel): AuthedFinancialInstitution = AuthedFinancialInstitution(
            icon = parcel.readInt().takeUnless { it == 0 }?.let { Image.CREATOR.createFromParcel(parcel) },
            id = parcel.readString()!!,
            name = parcel.readString()!!)

        override fun newArray(size: Int): Array<AuthedFinancialInstitution?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether an icon follows, so a null icon writes only 0 and
        // reading skips Image parsing.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(name)
    }
}
