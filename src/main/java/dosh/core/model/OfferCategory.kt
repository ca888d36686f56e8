/*
 * Describes an offer category with an id, a title and optional thumbnail and banner images, and
 * moves it through an Android Parcel. Each image is written as a 0/1 presence int followed by the
 * image only when it is present, and the private constructor reads the markers in the same
 * thumbnail-then-banner order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class OfferCategory(val id: String, val title: String, val thumbnail: Image?, val banner: Image?) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let {
                // Zero means the thumbnail was null when written, so nothing more is read for it.
                if (it == 0) {
                    null
                } else {
                    Image.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    Image.CREATOR.createFromParcel(parcel)
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Example: a null thumbnail with a banner writes 0, then 1, then the banner's own fields.
        if (thumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumbnail.writeToParcel(parcel, flags)
        }
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferCategory> {
            override fun createFromParcel(parcel: Parcel): OfferCategory {
                return OfferCategory(parcel)
            }

            override fun newArray(size: Int): Array<OfferCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
