/*
 * Shows one activation offer as a card with a logo, title, description, and either a boost toggle
 * or a locked overlay. The two item-specific bind overloads unpack their feed item and forward to
 * the general bind, which sets the toggle's display mode and then picks one of three states.
 * Fonts, colors and the locked style are set once at construction, so bind only changes content
 * and visibility. The companion works out how many fixed-width cards fit in a row by measuring a
 * throwaway instance.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.solsaren.poweredby.databinding.DoshVerticalOfferLogoActivationViewBinding
import com.solsaren.poweredby.ui.boost.BoostToggle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.styles.FeedLockedStyle

import dosh.core.SectionContentItem
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.theme.PoweredByDoshFontStyle

import kotlin.Pair
import kotlin.math.floor

import org.joda.time.DateTime

class ActivationCardView : ConstraintLayout, ActivationView {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  /**
   * Declared before the init block, so the inflated children already exist when init styles them;
   * passing this as parent attaches the layout to the card.
   */
  private val binding = DoshVerticalOfferLogoActivationViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    binding.description.run {
      setTextColor { it.primary }
      setTypeface(PoweredByDoshFontStyle.Medium)
    }

    binding.title.run {
      setTypeface(PoweredByDoshFontStyle.Bold)
    }

    binding.lockedView.applyStyle(FeedLockedStyle)

    // Children such as the toggle can draw outside this view's bounds and padding.
    setClipChildren(false)
    setClipToPadding(false)
    // A default mode until bind chooses points or plain mode per offer.
    binding.boostToggle.displayMode = BoostToggle.DisplayMode()
  }

  /**
   * The card item has no text items, so null is forwarded for them.
   */
  override fun bind(source: SectionContentItem.ContentFeedItemActivationCard, locked: Boolean, activationListener: BoostToggle.BoostListener) {
    bind(
      source.logo,
      source.title,
      source.description,
      source.offerItemActivationDetails,
      source.cashBack,
      source.expiration,
      locked,
      null,
      activationListener
    )
  }

  override fun bind(source: SectionContentItem.ContentFeedItemActivation, locked: Boolean, activationListener: BoostToggle.BoostListener) {
    bind(
      source.logo,
      source.title,
      source.description,
      source.offerItemActivationDetails,
      source.cashBack,
      source.expiration,
      locked,
      source.textItems,
      activationListener
    )
  }

  override fun bind(
    offerLogo: Image,
    offerTitle: String,
    offerDescription: String?,
    offerItemActivationDetails: OfferItemActivationDetails,
    cashBack: CashBackRepresentableDetails,
    expiration: DateTime?,
    locked: Boolean,
    textItems: List<String>?,
    activationListener: BoostToggle.BoostListener
  ) {
    with(binding) {

      boostToggle.displayMode =
        if (cashBack.offersRewardsInNonFiatCurrency()) {
          BoostToggle.DisplayMode(rewardsInPoints = true)
        } else {
          BoostToggle.DisplayMode()
        }

      logo.loadLogo(offerLogo)
      this.title.run {
        text = offerTitle
        setTextColor { it.darkText }
      }
      this.description.text = offerDescription

      // Locked wins over activation state. An activated offer binds the toggle as plain cash back
      // with no listener. Otherwise it is boostable, receiving the before value and the listener.
      if (locked) {
        boostToggle.gone()
        lockedView.visible()
      } else if (offerItemActivationDetails.activated) {
        boostToggle.visible()
        boostToggle.bindAsCashBack(cashBack, offerItemActivationDetails.activationId, expiration)
        lockedView.gone()
      } else {
        boostToggle.visible()
        boostToggle.bindAsBoostable(cashBack, offerItemActivationDetails.activationId, offerItemActivationDetails.before, expiration, activationListener)
        lockedView.gone()
      }
    }
  }

  companion object {
    /**
     * Computed once, on first use, then reused by every calculation.
     */
    private val MIN_COLUMN_SPACING by lazy { getDp(16) }
    val COLUMN_WIDTH by lazy { getDp(100) }

    /**
     * Determines how many columns of activation cards will fully fit within the specified [maxRowWidth], and how many pixels separate them.
     *
     * @param context the context to use with this [ActivationCardView]
     * @param maxRowWidth the width in pixels allocated to the row
     *
     * @return the number of columns and the number of pixels between them
     */
    fun calculateColumnsDefinition(context: Context, maxRowWidth: Int): Pair<Int, Int> {
      // Built only so it can be measured; it is never attached to a window.
      val activationView = ActivationCardView(context)
      activationView.measure(
        View.MeasureSpec.makeMeasureSpec(COLUMN_WIDTH, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      )

      // Adding one spacing to the row width accounts for n columns needing only n - 1 gaps. If the
      // measured width is 100 px and the spacing is 16 px, a 360 px row gives floor(376 / 116) = 3
      // columns.
      val columnsCount = floor((maxRowWidth.toDouble() + MIN_COLUMN_SPACING) / (activationView.measuredWidth + MIN_COLUMN_SPACING))
      // Continuing the example, the spare (360 - 300) / 2 gives a 30 px gap between columns. With
      // one column, or none when the row is narrower than a card, the spacing is 0.
      val columnSpacing = if (columnsCount > 1) (maxRowWidth.toDouble() - columnsCount * COLUMN_WIDTH) / (columnsCount - 1) else 0.0

      return Pair(columnsCount.toInt(), columnSpacing.toInt())
    }
  }
}
