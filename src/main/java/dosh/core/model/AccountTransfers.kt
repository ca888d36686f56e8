/*
 * Gives transfers the same hand-written Parcelable form as transactions: an int presence marker
 * before the optional line item, then enabled and supported as 1 or 0.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class AccountTransfers(val lineItem: LineItem?,
                            val enabled: Boolean,
                            val supported: Boolean) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AccountTransfers> {
            override fun createFromParcel(parcel: Parcel) = AccountTransfers(if (parcel.readInt() == 0) null else LineItem.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<AccountTransfers?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel; for example, with lineItem null, enabled true
     * and supported false, it writes the ints 0, 1, 0 and nothing between them.
     */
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
