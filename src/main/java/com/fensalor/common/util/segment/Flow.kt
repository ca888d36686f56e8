/*
 * Enumerates analytics flows, each carrying a display label, and parcels a constant by writing
 * only its name, which CREATOR maps back with valueOf.
 */
package com.fensalor.common.util.segment

import android.os.Parcel
import android.os.Parcelable

@Suppress("EnumEntryName")
enum class Flow(val label: String) : Parcelable {

    ADD_GOAL("AddGoal");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The label is not written, so only renaming a constant breaks reading parcels written
        // before the rename.
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Flow> = object : Parcelable.Creator<Flow> {
            override fun createFromParcel(parcel: Parcel): Flow {
                // A name matching no constant makes valueOf throw IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Flow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
