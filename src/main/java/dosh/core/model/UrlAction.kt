/*
 * Makes the link action Parcelable by hand. The deep link is written as a Parcelable and the
 * analytics as a Serializable, and CREATOR reads them back in that same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import dosh.core.deeplink.DeepLinkAction

/**
 * A tappable link: the deep link it leads to and the analytics event sent with it.
 */
data class UrlAction(
    val deepLinkAction: DeepLinkAction?,
    val analytics: UrlActionAnalytics?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The reads in createFromParcel must keep this order; swapping the two writes would make each
     * value read back as the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(deepLinkAction, flags)
        parcel.writeSerializable(analytics)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlAction> {
            override fun createFromParcel(parcel: Parcel) = UrlAction(
                parcel.readParcelable(DeepLinkAction::class.java.classLoader),
                parcel.readSerializable() as UrlActionAnalytics?
            )

            override fun newArray(size: Int): Array<UrlAction?> = arrayOfNulls(size)
        }
    }
}
