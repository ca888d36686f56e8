/*
 * Enumerates analytics screens with their display labels; like Flow, a constant travels through a
 * Parcel as its name string and CREATOR restores the same constant.
 */
package com.fensalor.common.util.segment

import android.os.Parcel
import android.os.Parcelable

@Suppress("EnumEntryName")
enum class Screen(val label: String) : Parcelable {

    GOAL_INTENT("GoalIntent"),
    ADD_GOAL_WEB_VIEW("AddGoalWebView");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one string and nothing else, so createFromParcel reads exactly one string back.
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Screen> = object : Parcelable.Creator<Screen> {
            override fun createFromParcel(parcel: Parcel): Screen {
                // A null string fails the !! check, and an unknown name makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Screen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
