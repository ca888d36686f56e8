/*
 * Describes one brand offer with up to three optional images and cash back details, and flattens
 * it to an Android Parcel. writeToParcel writes three strings, then a 0/1 presence int for each of
 * icon, card and banner, each followed by that image only when it is present, and finally the cash
 * back details. The private constructor reads the same sequence back, so the two must change
 * together.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class NewOnDoshOffer(
    val offerId: String,
    val brandId: String,
    val brandName: String,
    val icon: Image?,
    val card: Image?,
    val banner: Image?,
    val cashBack: CashBackRepresentableDetails
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            // A 0 marker means the image was null when written and no image data follows; any
            // other value means an Image follows.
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
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Image.CREATOR.createFromParcel(parcel)
            }
        },
        CashBackRepresentableDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(brandId)
        parcel.writeString(brandName)

        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }

        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            card.writeToParcel(parcel, flags)
        }

        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }

        // Written last with no marker because cashBack is non-null, and the constructor reads it
        // unconditionally.
        cashBack.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewOnDoshOffer> {
        override fun createFromParcel(parcel: Parcel): NewOnDoshOffer {
            return NewOnDoshOffer(parcel)
        }

        override fun newArray(size: Int): Array<NewOnDoshOffer?> {
            return arrayOfNulls(size)
        }
    }
}
