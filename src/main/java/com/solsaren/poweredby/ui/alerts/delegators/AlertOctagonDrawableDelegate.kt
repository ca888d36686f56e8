/*
 * Provides the alert-octagon icon to the alert modal through its drawable-delegate interface. It
 * can also be written to a Parcel, so the icon choice can be passed with the modal. It holds no
 * state: writeToParcel writes one int, and the CREATOR reads that int back, ignores it and builds
 * a new instance.
 */
package com.solsaren.poweredby.ui.alerts.delegators

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment

class AlertOctagonDrawableDelegate : DoshAlertModalFragment.DrawableDelegate {
    override fun getDrawable(context: Context): Drawable =
        PoweredByDoshIconFactory.getAlertOctagon(context)

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertOctagonDrawableDelegate?> =
            object : Parcelable.Creator<AlertOctagonDrawableDelegate?> {
                override fun createFromParcel(source: Parcel): AlertOctagonDrawableDelegate {
                    // Reading the int keeps the parcel position in step with the single value that
                    // writeToParcel wrote.
                    source.readInt()
                    return AlertOctagonDrawableDelegate()
                }

                override fun newArray(size: Int): Array<AlertOctagonDrawableDelegate?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
