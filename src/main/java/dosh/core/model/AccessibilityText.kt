/*
 * Pairs a text with the label a screen reader says for it, and parcels them by hand as two strings
 * in a fixed order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A text and the label a screen reader says for it.
 */
data class AccessibilityText(
    val text: String,
    val accessibilityLabel: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(accessibilityLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessibilityText> {
            // Reads back in the order writeToParcel writes: text, then label. text is asserted
            // non-null, while the label may come back null.
            override fun createFromParcel(parcel: Parcel) = AccessibilityText(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int): Array<AccessibilityText?> = arrayOfNulls(size)
        }
    }
}
