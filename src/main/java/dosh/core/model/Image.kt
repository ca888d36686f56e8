/*
 * Holds an image's URL, its scaling mode and optional accessibility text, and parcels them by hand
 * in a fixed order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image by URL, how it is scaled, and its text for accessibility.
 */
data class Image(
    val url: String,
    val scalingMode: ScalingMode = ScalingMode.FILL,
    val text: AccessibilityText? = null
) : Parcelable {

    /**
     * Returns text unchanged.
     */
    val accessibilityText: AccessibilityText? get() = text

    enum class ScalingMode { FILL, FIT, UNKNOWN }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The scaling mode is written as its enum name.
        parcel.writeString(scalingMode.name)
        parcel.writeParcelable(text, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            // valueOf throws for a name that ScalingMode lacks. The text is read with
            // AccessibilityText's class loader, and a null text comes back as null.
            override fun createFromParcel(parcel: Parcel): Image = Image(
                parcel.readString()!!,
                ScalingMode.valueOf(parcel.readString()!!),
                parcel.readParcelable(AccessibilityText::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
