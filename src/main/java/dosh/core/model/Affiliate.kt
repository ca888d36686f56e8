/*
 * Makes an affiliate offer parcelable. It writes offer id, offer token and network as three
 * strings, and reads them back in the same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.travel.AffiliateNetworkType

data class Affiliate(
    val offerId: String,
    val offerToken: String,
    val network: AffiliateNetworkType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(offerId)
        parcel.writeString(offerToken)
        // The network enum travels as its constant name. On reading, valueOf throws
        // IllegalArgumentException if the name matches no AffiliateNetworkType constant.
        parcel.writeString(network.name)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Affiliate> {
                override fun createFromParcel(parcel: Parcel): Affiliate =
                    Affiliate(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        AffiliateNetworkType.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<Affiliate?> = arrayOfNulls(size)
            }
    }
}
