/*
 * A money balance held as minor units and a power-of-ten scale factor, with a lazily derived
 * BigDecimal value, fraction-digit count and Locale, parceled field by field in constructor order.
 */
package dosh.core.model.wallet

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.log10

/**
 * Balance
 *
 * An amount in minor units with its scale factor, display text and formatting locale
 */
data class Balance(
    val currency: String,
    val amount: Long,
    val scaleFactor: Long,
    val display: String,
    val formattingLocale: String
) : Parcelable {

    val moneyAmount: BigDecimal by lazy {
        // For example, amount 1234 with scaleFactor 100 gives two fraction digits, so the value is
        // 12.34.
        BigDecimal.valueOf(amount, decimalFractionDigits)
    }

    // scaleFactor is a power of ten, e.g. 100 gives two fraction digits
    val decimalFractionDigits: Int by lazy {
        // The double result is truncated toward zero, so scaleFactor 1 gives zero fraction digits.
        log10(scaleFactor.toDouble()).toInt()
    }

    val locale: Locale by lazy {
        // Requires a language and a country joined by a hyphen or underscore, as in en-US or
        // en_US; any further parts are ignored.
        formattingLocale.split("-", "_").let { it[0] to it[1] }.let { (lang, country) -> Locale(lang, country) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(parcel: Parcel) = Balance(parcel)

            override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
        }
    }

    /**
     * The read order must match the write order in writeToParcel exactly.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(this.currency)
        parcel.writeLong(this.amount)
        parcel.writeLong(this.scaleFactor)
        parcel.writeString(this.display)
        parcel.writeString(this.formattingLocale)
    }
}
