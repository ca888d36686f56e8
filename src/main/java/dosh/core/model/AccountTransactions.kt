/*
 * Makes a line item plus enabled and supported flags Parcelable by hand, so the object can pass
 * through an Android Parcel; the write and read sides must keep the same field order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class AccountTransactions(
    val lineItem: LineItem?,
    val enabled: Boolean,
    val supported: Boolean
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AccountTransactions> {
            // Reads in the order writeToParcel wrote: a 0 marker means no line item follows, then
            // the two flags come next, and any nonzero int reads as true.
            override fun createFromParcel(parcel: Parcel) = AccountTransactions(
                if (parcel.readInt() == 0) null else LineItem.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<AccountTransactions?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lineItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lineItem.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (supported) 1 else 0)
    }
}
