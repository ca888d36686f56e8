package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a base64 encoded image type
 *
 * @property serializedImage base64 image data
 * @property scaleFactor the scale factor of the image
 * @property description [AccessibilityText] providing a description of the image
 * @property tintColor [DynamicColor] to be applied to the image
 */
data class Base64Image(
    val serializedImage: String,
    val scaleFactor: Int,
    val description: AccessibilityText? = null,
    val tintColor: DynamicColor? = null
) : Parcelable {

    /**
     * This field order is the parcel layout. createFromParcel must read in the same order, or
     * every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serializedImage)
        parcel.writeInt(scaleFactor)
        // Flag 0 means no description follows, and AccessibilityText fields are read only when the
        // flag is nonzero.
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        // writeParcelable writes null itself, so tintColor needs no separate presence flag, unlike
        // description.
        parcel.writeParcelable(tintColor, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Base64Image> {
        override fun createFromParcel(parcel: Parcel): Base64Image {
            return Base64Image(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().takeUnless { it == 0 }?.let { AccessibilityText.CREATOR.createFromParcel(parcel) },
                parcel.readParcelable(Base64Image::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Base64Image?> {
            return arrayOfNulls(size)
        }
    }
}
