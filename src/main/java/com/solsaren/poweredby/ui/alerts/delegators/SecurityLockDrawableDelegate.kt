/*
 * Provides the security-lock icon to the alert modal through its drawable-delegate interface, and
 * can be written to a Parcel. It has no fields. The parcel format is one int, which writeToParcel
 * writes and the CREATOR reads back and ignores before returning a new instance.
 */
package com.solsaren.poweredby.ui.alerts.delegators

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment

class SecurityLockDrawableDelegate : DoshAlertModalFragment.DrawableDelegate {
    override fun getDrawable(context: Context): Drawable =
        PoweredByDoshIconFactory.getSecurityLockIcon(context)

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityLockDrawableDelegate?> =
            object : Parcelable.Creator<SecurityLockDrawableDelegate?> {
                override fun createFromParcel(source: Parcel): SecurityLockDrawableDelegate {
                    // This read has to match the single int written by writeToParcel, or the
                    // parcel position would drift for anything read after it.
                    source.readInt()
                    return SecurityLockDrawableDelegate()
                }

                override fun newArray(size: Int): Array<SecurityLockDrawableDelegate?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
