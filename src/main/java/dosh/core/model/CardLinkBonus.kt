/*
 * Pairs a bonus balance with an availability flag and serializes both to a Parcel, balance first,
 * then the flag.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

import dosh.core.model.wallet.Balance

data class CardLinkBonus(val amount: Balance, val available: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        // The boolean travels as an int; reading treats any nonzero as true, so 1 round-trips to
        // true and 0 to false.
        parcel.writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardLinkBonus> {
        override fun createFromParcel(parcel: Parcel): CardLinkBonus {
            return CardLinkBonus(
                Balance.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CardLinkBonus?> = arrayOfNulls(size)
    }
}
