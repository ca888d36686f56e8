/*
 * Holds a toast message with an optional title, a duration, a theme and a type, and makes it
 * Parcelable by hand. The theme and type enums travel as their constant names. The CREATOR
 * companion rebuilds a Toast through the Parcel constructor.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class Toast(
    val title: String? = null,
    val message: String,
    val duration: Int,
    val theme: ToastTheme = ToastTheme.LIGHT,
    val type: ToastType = ToastType.PLAIN
): Parcelable {

    /**
     * The read order mirrors writeToParcel. Only title may come back null, and a missing message,
     * theme or type fails here.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        message = parcel.readString()!!,
        duration = parcel.readInt(),
        theme = ToastTheme.valueOf(parcel.readString() as String),
        type = ToastType.valueOf(parcel.readString() as String)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(message)
            writeInt(duration)
            // Enums are stored by name, so renaming a constant breaks parcels that were written
            // before the rename.
            writeString(theme.name)
            writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Toast> {
        override fun createFromParcel(parcel: Parcel): Toast {
            return Toast(parcel)
        }

        override fun newArray(size: Int): Array<Toast?> {
            return arrayOfNulls(size)
        }
    }
}
