/*
 * Carries a brand's id, name and optional logo, and writes them to a Parcel in that order. An int
 * flag marks whether a logo follows, and CREATOR reads that flag to decide whether to rebuild an
 * Image.
 */
package dosh.core.model.brand

import android.os.Parcel
import android.os.Parcelable

import dosh.core.model.Image

data class Brand(
    val id: String,
    val name: String,
    val logo: Image?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // A null logo writes only the 0 flag and no Image data. This keeps the parcel aligned for
        // whatever is read after it.
        if (logo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            logo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand {
                // Arguments are read left to right, matching writeToParcel. Any nonzero flag makes
                // CREATOR read an Image.
                return Brand(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
