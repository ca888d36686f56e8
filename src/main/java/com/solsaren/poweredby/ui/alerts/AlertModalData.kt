/*
 * Holds the settings for an alert modal (image source, texts, button labels, dismiss behaviour and
 * layout) and flattens them into a Parcel so they can travel in a Bundle. The writeToParcel method
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Booleans are
 * stored as 1 or 0, and nullable non-string values are preceded by a presence flag.
 */
package com.solsaren.poweredby.ui.alerts

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

import com.solsaren.poweredby.ui.common.ActionButtonsView

data class AlertModalData(
    val imageUrl: String? = null,
    val imageResId: Int? = null,
    val imageDelegate: DoshAlertModalFragment.DrawableDelegate? = null,
    val shouldHideImage: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val messageGravity: Int = Gravity.LEFT,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val tertiaryButtonText: String? = null,
    val dismissible: Boolean = true,
    val dismissibleType: DoshAlertModalFragment.AlertDismissibleType = DoshAlertModalFragment.AlertDismissibleType.Dismissible,
    val addSystemInsets: Boolean = false,
    val orientation: ActionButtonsView.Orientation? = null,
    val shouldPopWhenDismissed : Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // A null resource id writes only a 0 flag. A set id writes 1 and then the id, so 42
        // becomes the ints 1 and 42.
        if (imageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageResId)
        }
        parcel.writeParcelable(imageDelegate, flags)
        parcel.writeInt(if (shouldHideImage) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(messageGravity)
        parcel.writeString(primaryButtonText)
        parcel.writeString(secondaryButtonText)
        parcel.writeString(tertiaryButtonText)
        parcel.writeInt(if (dismissible) 1 else 0)
        // On reading, this value is forced non-null, so the reader throws if null comes back here.
        parcel.writeParcelable(dismissibleType, flags)
        parcel.writeInt(if (addSystemInsets) 1 else 0)
        // The orientation follows the same flag scheme, but its own writeToParcel writes the body,
        // which Orientation.CREATOR reads back.
        if (orientation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orientation.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (shouldPopWhenDismissed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertModalData> {
        override fun createFromParcel(parcel: Parcel): AlertModalData {
            // The arguments are positional and mirror the write order. Reading one field out of
            // step shifts every later field.
            return AlertModalData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable<DoshAlertModalFragment.DrawableDelegate>(AlertModalData::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readParcelable<DoshAlertModalFragment.AlertDismissibleType>(AlertModalData::class.java.classLoader)!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ActionButtonsView.Orientation.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an empty array of the requested size, with every slot null, for the Parcelable
         * framework.
         */
        override fun newArray(size: Int): Array<AlertModalData?> {
            return arrayOfNulls(size)
        }
    }
}
