/*
 * Defines the interstitials shown on app open as a closed set of Parcelable variants, each
 * serialized to an Android Parcel by hand. Each variant's writeToParcel writes its fields in a
 * fixed order, and its companion CREATOR reads them back in exactly that order, so the two must be
 * changed together. Nested models such as Image, MoneyDetails, UrlAlert and FormattedText are
 * written inline through their own writeToParcel and read back through their own CREATOR, with no
 * type header between them. Lists are written with their size first.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

sealed class AppOpenInterstitial : Parcelable {

    data class CashBackDeposit(
        val items: List<CashBackDepositItem>
    ) : AppOpenInterstitial() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so createFromParcel knows how many items to read; for example,
            // two items write 2, then the first item's fields, then the second item's.
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }

        /**
         * One deposit entry; its eight fields are written back to back in declaration order inside
         * the parent's list.
         */
        data class CashBackDepositItem(
            val title: String,
            val body: String,
            val brandLogo: Image,
            val brandId: String,
            val brandName: String,
            val favorited: Boolean,
            val previousBalance: MoneyDetails,
            val currentBalance: MoneyDetails
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(body)
                // Written inline without a class marker, so the reader must call Image.CREATOR at
                // this same position.
                brandLogo.writeToParcel(parcel, flags)
                parcel.writeString(brandId)
                parcel.writeString(brandName)
                // Booleans are stored as ints: true writes 1 and false writes 0.
                parcel.writeInt(if (favorited) 1 else 0)
                previousBalance.writeToParcel(parcel, flags)
                currentBalance.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CashBackDepositItem> =
                    object : Parcelable.Creator<CashBackDepositItem> {
                        // Kotlin evaluates arguments left to right, so each read lines up with the
                        // write order field by field; a null string in the parcel makes !! throw
                        // NullPointerException.
                        override fun createFromParcel(parcel: Parcel): CashBackDepositItem =
                            CashBackDepositItem(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                Image.CREATOR.createFromParcel(parcel),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                MoneyDetails.CREATOR.createFromParcel(parcel),
                                MoneyDetails.CREATOR.createFromParcel(parcel)
                            )

                        // Required by Parcelable.Creator for building typed arrays; every slot
                        // starts as null.
                        override fun newArray(size: Int): Array<CashBackDepositItem?> = arrayOfNulls(size)
                    }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CashBackDeposit> =
                object : Parcelable.Creator<CashBackDeposit> {
                    override fun createFromParcel(parcel: Parcel): CashBackDeposit {
                        // Item count is written first, followed by each item
                        val count = parcel.readInt()
                        // Pre-sizing to count avoids resizing while items are added; a count of
                        // zero yields an empty list.
                        val list = ArrayList<CashBackDepositItem>(count)
                        for (i in 0 until count) {
                            list.add(CashBackDepositItem.CREATOR.createFromParcel(parcel))
                        }
                        return CashBackDeposit(list)
                    }

                    override fun newArray(size: Int): Array<CashBackDeposit?> = arrayOfNulls(size)
                }
        }
    }

    data class AlertModal(
        val actionButton: UrlAlert,
        val isBlocking: Boolean
    ) : AppOpenInterstitial() {
        override fun describeContents(): Int = 0

        /**
         * The UrlAlert fields come first, then the blocking flag as 1 or 0; the creator reads them
         * in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            actionButton.writeToParcel(parcel, flags)
            parcel.writeInt(if (isBlocking) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlertModal> =
                object : Parcelable.Creator<AlertModal> {
                    // Any nonzero int reads back as true, so only 0 means non-blocking.
                    override fun createFromParcel(parcel: Parcel): AlertModal =
                        AlertModal(UrlAlert.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)

                    override fun newArray(size: Int): Array<AlertModal?> = arrayOfNulls(size)
                }
        }
    }

    data class BonusTransact(
        val title: String,
        val subtitle: String,
        val body: String,
        val brandLogo: Image,
        val transactionDescription: FormattedText
    ) : AppOpenInterstitial() {
        override fun describeContents(): Int = 0

        /**
         * Three strings, then the logo, then the formatted description; reordering these without
         * changing createFromParcel shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(body)
            brandLogo.writeToParcel(parcel, flags)
            transactionDescription.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BonusTransact> =
                object : Parcelable.Creator<BonusTransact> {
                    override fun createFromParcel(parcel: Parcel): BonusTransact =
                        BonusTransact(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            Image.CREATOR.createFromParcel(parcel),
                            FormattedText.CREATOR.createFromParcel(parcel)
                        )

                    override fun newArray(size: Int): Array<BonusTransact?> = arrayOfNulls(size)
                }
        }
    }

    data class BonusShare(
        val title: String,
        val subtitle: String,
        val body: String
    ) : AppOpenInterstitial() {
        override fun describeContents(): Int = 0

        /**
         * Only three strings are written, so the parcel holds just those strings in order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeString(body)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BonusShare> =
                object : Parcelable.Creator<BonusShare> {
                    // Reads title, subtitle and body in write order; any null string throws
                    // through !!.
                    override fun createFromParcel(parcel: Parcel): BonusShare =
                        BonusShare(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int): Array<BonusShare?> = arrayOfNulls(size)
                }
        }
    }
}
