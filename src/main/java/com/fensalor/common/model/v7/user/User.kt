/*
 * Room entity for the user table that also parcels itself. writeToParcel writes id and then
 * bettermentdbUserId, and CREATOR reads them back in that same order, so changing one order
 * without the other corrupts both values.
 */
package com.fensalor.common.model.v7.user

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class User(
        @PrimaryKey var id: Int,
        val bettermentdbUserId: Long
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeLong(bettermentdbUserId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: android.os.Parcel) = User(
                    parcel.readInt(),
                    parcel.readLong()
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
