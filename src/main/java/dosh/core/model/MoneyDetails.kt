/*
 * Holds an amount of money with its currency, scale factor, display text, locale and fiat flag,
 * and lets it travel in an Android Parcel. The private constructor reads the fields in exactly the
 * order writeToParcel writes them, and CREATOR hands each parcel to that constructor.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import dosh.core.extensions.format

data class MoneyDetails(
        val currency: String,
        val amount: Int,
        val scaleFactor: Int,
        val display: String,
        val formattingLocale: String,
        val isFiat: Boolean
) : Parcelable {
    /**
     * Recomputed on every read by formatting the raw amount with formattingLocale; scaleFactor is
     * not passed to the formatter.
     */
    val formattedAmount: String
        get() = amount.format(formattingLocale)

    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(amount)
        parcel.writeInt(scaleFactor)
        parcel.writeString(display)
        parcel.writeString(formattingLocale)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isFiat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoneyDetails> {
            override fun createFromParcel(parcel: Parcel): MoneyDetails {
                return MoneyDetails(parcel)
            }

            override fun newArray(size: Int): Array<MoneyDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
