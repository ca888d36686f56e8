/*
 * Models pending money movements as a Parcelable base with two data subclasses, Deposit and
 * Withdrawal. The two subclasses have the same fields and the same parcel layout. Each
 * writeToParcel writes fields in a fixed order and puts a 0/1 presence int before the nullable
 * icon, amount and status. The matching Creator must read them back in exactly that order. The
 * base type writes a single int, which its Creator reads and discards.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDateTime

open class PendingTransaction: Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // The base type has no fields; only a marker value is written.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  class Creator : Parcelable.Creator<PendingTransaction> {
    override fun createFromParcel(parcel: Parcel): PendingTransaction {
      // Reading the marker keeps the parcel position in line with what writeToParcel wrote.
      parcel.readInt()
      return PendingTransaction()
    }

    override fun newArray(size: Int): Array<PendingTransaction?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PendingTransaction> = Creator()
  }

  data class Deposit(
      val icon: Image?,
      val amount: MoneyDetails?,
      val description: String,
      val information: String?,
      val alert: Alert?,
      val localDateTime: LocalDateTime,
      val transactionStatus: TransactionStatus? = null
  ) : PendingTransaction() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // icon is written with its own writeToParcel, which leaves no null marker, so a 0/1 flag
      // tells the Creator whether to read an Image.
      if (icon == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        icon.writeToParcel(parcel, flags)
      }
      if (amount == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        amount.writeToParcel(parcel, flags)
      }
      parcel.writeString(description)
      parcel.writeString(information)
      // alert goes through writeParcelable, which records null itself, so it needs no flag.
      parcel.writeParcelable(alert, flags)
      // LocalDateTime is stored by Java serialization and cast back when read.
      parcel.writeSerializable(localDateTime)
      if (transactionStatus == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // The status enum is stored by name and restored with valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(transactionStatus.name)
      }
    }

    class Creator : Parcelable.Creator<PendingTransaction.Deposit> {
      override fun createFromParcel(parcel: Parcel): PendingTransaction.Deposit {
        // Arguments are evaluated in order, so each read matches the write sequence above.
        // description uses !! because its constructor parameter is non-null.
        return PendingTransaction.Deposit(
            if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MoneyDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(PendingTransaction.Deposit::class.java.classLoader),
            parcel.readSerializable() as LocalDateTime,
            if (parcel.readInt() == 0) null else TransactionStatus.valueOf(parcel.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<PendingTransaction.Deposit?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PendingTransaction.Deposit> = Creator()
    }
  }

  data class Withdrawal(
      val icon: Image?,
      val amount: MoneyDetails?,
      val description: String,
      val information: String?,
      val alert: Alert?,
      val localDateTime: LocalDateTime,
      val transactionStatus: TransactionStatus? = null
  ) : PendingTransaction() {
    /**
     * The layout is the same as Deposit.writeToParcel, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (icon == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        icon.writeToParcel(parcel, flags)
      }
      if (amount == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        amount.writeToParcel(parcel, flags)
      }
      parcel.writeString(description)
      parcel.writeString(information)
      parcel.writeParcelable(alert, flags)
      parcel.writeSerializable(localDateTime)
      if (transactionStatus == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeString(transactionStatus.name)
      }
    }

    class Creator : Parcelable.Creator<Withdrawal> {
      override fun createFromParcel(parcel: Parcel): Withdrawal {
        // Reads mirror the writes above in order, including the 0/1 flags before icon, amount and
        // status.
        return Withdrawal(
            if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MoneyDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable(Withdrawal::class.java.classLoader),
            parcel.readSerializable() as LocalDateTime,
            if (parcel.readInt() == 0) null else TransactionStatus.valueOf(parcel.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<Withdrawal?> {
        return arrayOfNulls(size)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Withdrawal> = Creator()
    }
  }
}
