/*
 * Wraps a cash-back reward that is either fixed (a percentage in basis points, or a money amount)
 * or a range between two fixed rewards. It derives labels, display text, analytic values and
 * share-offer numbers from whichever part is present, and the fixed part takes precedence. Fixed
 * rewards may carry an amplified modifier; its state decides which display string is shown. Every
 * type here is parcelled by hand, so each CREATOR must read fields in exactly the order its
 * writeToParcel writes them.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class CashBackRepresentableDetails(
  val cashBackFixedDetails: CashBackFixedDetails?,
  val cashBackRangeDetails: CashBackRangeDetails?,
) : Parcelable {

  /**
   * The fixed label wins. The range label is used only when there is no fixed part, and the result
   * is null when both parts are absent.
   */
  val label: String? = cashBackFixedDetails?.label ?: cashBackRangeDetails?.label

  /**
   * Takes raw units with no scaling. A percentage of 500 basis points gives 500, and a money
   * reward gives its amount. With no reward at all the value is 0.
   */
  val shareOfferMax: Int = when {
    (cashBackFixedDetails != null) -> cashBackFixedDetails.getAmountOrBasisPoints()
    (cashBackRangeDetails != null) -> cashBackRangeDetails.max.getAmountOrBasisPoints()
    else -> 0
  }

  /**
   * Only a range supplies a minimum, so a fixed-only reward yields null here.
   */
  val shareOfferMin: Int? = when {
    (cashBackRangeDetails != null) -> cashBackRangeDetails.min?.getAmountOrBasisPoints()
    else -> null
  }

  val shareOfferType = when {
    (cashBackFixedDetails != null) -> cashBackFixedDetails.getAnalyticType()
    (cashBackRangeDetails != null) -> cashBackRangeDetails.max.getAnalyticType()
    else -> ""
  }

  /**
   * The when yields Int for fixed rewards and Float for the range fallback, so the whole result is
   * converted once by toFloat.
   */
  val analyticAmount: Float get() {
    return when (cashBackFixedDetails) {
      is CashBackFixedDetails.CashBackPercentageDetails -> cashBackFixedDetails.basisPoints
      is CashBackFixedDetails.CashBackMoneyDetails -> cashBackFixedDetails.amount.amount
      else -> cashBackRangeDetails?.max?.getVisibleRate() ?: 0f
    }.toFloat()
  }

  /**
   * Unlike shareOfferType, a range is prefixed here. A range whose max is a percentage gives
   * "range percentage". The value is empty when no reward exists.
   */
  val analyticType: String get() = when (cashBackFixedDetails) {
    is CashBackFixedDetails.CashBackPercentageDetails -> PERCENTAGE_ANALYTIC_TYPE
    is CashBackFixedDetails.CashBackMoneyDetails -> FIXED_ANALYTIC_TYPE
    else -> {
      cashBackRangeDetails?.run {
        "range ${max.getAnalyticType()}"
      } ?: ""
    }
  }

  /**
   * The precedence matches analyticAmount. Basis points are not converted, so 250 basis points
   * shows as 250f, not 2.5.
   */
  fun getButtonVisibleRate(): Float {
    return cashBackFixedDetails?.getVisibleRate()
      ?: cashBackRangeDetails?.max?.getVisibleRate()
      ?: 0f
  }


  /**
   * Only the fixed part applies the modifier logic. A range always shows its own display string.
   */
  val display: String? get() {
    return cashBackFixedDetails?.getDetailsDisplay(true) ?: cashBackRangeDetails?.display
  }

  /**
   * Set only for a fixed money reward. Percentages and ranges give null.
   */
  val formattedAmount: String? get() {
    return (cashBackFixedDetails as? CashBackFixedDetails.CashBackMoneyDetails)?.amount?.let {
      it.formattedAmount
    }
  }

  /**
   * True only for a fixed money reward whose amount is not fiat. Percentages, ranges and an absent
   * reward all give false.
   */
  fun offersRewardsInNonFiatCurrency(): Boolean = (cashBackFixedDetails as? CashBackFixedDetails.CashBackMoneyDetails)?.amount?.let { !it.isFiat } ?: false

  sealed class CashBackFixedDetails : Parcelable {
    abstract val modifier: CashBackAmplifiedDetails?
    abstract val label: String

    /**
     * This is protected, so outside callers must go through getDetailsDisplay, which may swap in
     * the modifier's text.
     */
    protected abstract val display: String
    /**
     * determinateState() runs before state is read, so the state is refreshed on each call. The
     * return inside also exits the whole function, so the final return is reached only when
     * useModifier is false or there is no modifier.
     */
    fun getDetailsDisplay(useModifier: Boolean = true): String {
      if (useModifier) {
        modifier?.also {
          it.determinateState()
          val cashBackString = it.cashBack?.display.orEmpty()
          return when (it.state) {
            AmplifiedState.STARTED -> if (cashBackString.isNotEmpty()) {
              cashBackString
            } else {
              display
            }

            else -> display
          }
        }
      }

      return display
    }

    // First is the display before the amplified modifier, second is the active display.
    fun getCashBackDisplayBeforeAndActive(): Pair<String?, String?> {
      // Follows the same rules as getDetailsDisplay. For example, a STARTED modifier whose
      // cash-back display is "x" gives (display, "x"). Every other case, including an empty
      // modifier string, gives (null, display).
      modifier?.also {
        it.determinateState()
        val cashBackString = it.cashBack?.display.orEmpty()
        return when (it.state) {
          AmplifiedState.STARTED -> if (cashBackString.isNotEmpty()) {
            Pair(display, cashBackString)
          } else {
            Pair(null, display)
          }

          else -> Pair(null, display)
        }
      }

      return Pair(null, display)
    }

    /**
     * No else branch is needed because the sealed class has exactly these two subclasses.
     */
    fun getAnalyticType() = when (this) {
      is CashBackPercentageDetails -> PERCENTAGE_ANALYTIC_TYPE
      is CashBackMoneyDetails -> FIXED_ANALYTIC_TYPE
    }

    abstract fun getVisibleRate(): Float

    data class CashBackPercentageDetails(
      val basisPoints: Int,
      protected override val display: String,
      override val modifier: CashBackAmplifiedDetails? = null,
      override val label: String,
    ) : CashBackFixedDetails() {

      /**
       * Returns the raw basis points, not a fraction or percent.
       */
      override fun getVisibleRate(): Float {
        return basisPoints.toFloat()
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashBackPercentageDetails> {
          override fun createFromParcel(parcel: Parcel): CashBackPercentageDetails {
            // Reads an int, a string, a parcelable and a string, matching writeToParcel. A null
            // display or label in the parcel makes !! throw.
            return CashBackPercentageDetails(
              basisPoints = parcel.readInt(),
              display = parcel.readString()!!,
              modifier = parcel.readParcelable(CashBackPercentageDetails::class.java.classLoader),
              label = parcel.readString()!!
            )
          }

          override fun newArray(size: Int): Array<CashBackPercentageDetails?> {
            return arrayOfNulls(size)
          }
        }
      }

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(basisPoints)
        parcel.writeString(display)
        parcel.writeParcelable(modifier, flags)
        parcel.writeString(label)
      }
    }

    data class CashBackMoneyDetails(
      val amount: MoneyDetails,
      override val label: String,
      protected override val display: String,
      override val modifier: CashBackAmplifiedDetails? = null,
    ) : CashBackFixedDetails() {

      override fun getVisibleRate(): Float {
        // Exposes the money amount as the visible rate, so it shares a scale with the basis points
        // only by convention of the callers.
        return amount.amount.toFloat()
      }

      companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CashBackMoneyDetails> {
          override fun createFromParcel(parcel: Parcel): CashBackMoneyDetails {
            // MoneyDetails is read inline through its CREATOR, with no class header, because
            // writeToParcel writes it directly rather than through writeParcelable.
            return CashBackMoneyDetails(
              amount = MoneyDetails.CREATOR.createFromParcel(parcel),
              label = parcel.readString()!!,
              display = parcel.readString()!!,
              modifier = parcel.readParcelable(CashBackMoneyDetails::class.java.classLoader)
            )
          }

          override fun newArray(size: Int): Array<CashBackMoneyDetails?> {
            return arrayOfNulls(size)
          }
        }
      }

      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        amount.writeToParcel(parcel, flags)
        parcel.writeString(label)
        parcel.writeString(display)
        parcel.writeParcelable(modifier, flags)
      }

    }

    companion object {
      /**
       * A null input gives null. Otherwise the data class copy keeps every field except modifier,
       * which is replaced by CashBackAmplifiedDetails.copy of the current one.
       */
      fun copy(cashBackFixedDetails: CashBackFixedDetails?): CashBackFixedDetails? = when {
        cashBackFixedDetails != null -> {
          when (cashBackFixedDetails) {
            is CashBackPercentageDetails -> cashBackFixedDetails.copy(
              modifier = CashBackAmplifiedDetails.copy(cashBackFixedDetails.modifier)
            )
            is CashBackMoneyDetails -> cashBackFixedDetails.copy(
              modifier = CashBackAmplifiedDetails.copy(cashBackFixedDetails.modifier)
            )
          }
        }
        else -> null
      }
    }
  }

  /**
   * min and max are parcelled with writeParcelable, which records the concrete class. This lets
   * readParcelable restore the correct fixed subclass.
   */
  data class CashBackRangeDetails(
    val min: CashBackFixedDetails,
    val max: CashBackFixedDetails,
    val display: String,
    val label: String,
  ) : Parcelable {
    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CashBackRangeDetails> {
        override fun createFromParcel(parcel: Parcel): CashBackRangeDetails {
          // A missing min, max, display or label in the parcel makes !! throw.
          return CashBackRangeDetails(
            min = parcel.readParcelable<CashBackFixedDetails>(CashBackRangeDetails::class.java.classLoader)!!,
            max = parcel.readParcelable<CashBackFixedDetails>(CashBackRangeDetails::class.java.classLoader)!!,
            display = parcel.readString()!!,
            label = parcel.readString()!!
          )
        }

        override fun newArray(size: Int): Array<CashBackRangeDetails?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(min, flags)
      parcel.writeParcelable(max, flags)
      parcel.writeString(display)
      parcel.writeString(label)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CashBackRepresentableDetails> {
      // The fixed part is nullable via readParcelable. Next, an int flag of 0 means no range; any
      // other value means the range's fields follow inline.
      override fun createFromParcel(parcel: Parcel): CashBackRepresentableDetails {
        return CashBackRepresentableDetails(
          cashBackFixedDetails = parcel.readParcelable(CashBackRepresentableDetails::class.java.classLoader),
          cashBackRangeDetails = when (parcel.readInt()) {
            0 -> null
            else -> CashBackRangeDetails.CREATOR.createFromParcel(parcel)
          },
        )
      }

      override fun newArray(size: Int): Array<CashBackRepresentableDetails?> = arrayOfNulls(size)
    }

    const val PERCENTAGE_ANALYTIC_TYPE = "percentage"
    const val FIXED_ANALYTIC_TYPE = "fixed"
  }

  /**
   * Both branches yield Int, which is why shareOfferMax needs no conversion.
   */
  private fun CashBackFixedDetails.getAmountOrBasisPoints() = when (this) {
    is CashBackFixedDetails.CashBackPercentageDetails -> basisPoints
    is CashBackFixedDetails.CashBackMoneyDetails -> amount.amount
  }

  private fun CashBackFixedDetails.getAnalyticType() = when (this) {
    is CashBackFixedDetails.CashBackPercentageDetails -> PERCENTAGE_ANALYTIC_TYPE
    is CashBackFixedDetails.CashBackMoneyDetails -> FIXED_ANALYTIC_TYPE
  }

  override fun describeContents() = 0

  /**
   * The fixed part goes first, then the flag 1 with the range fields, or 0 alone. The CREATOR
   * relies on exactly this layout.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(cashBackFixedDetails, flags)
    when (cashBackRangeDetails) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        cashBackRangeDetails.writeToParcel(parcel, flags)
      }
    }
  }
}
