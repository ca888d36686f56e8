/*
 * Shows a feed card that works out cash back for a chosen spend, using a slider that measures
 * spend in whole currency units above the selected offer's minimum. bind sets the slider range and
 * starting position, optionally shows an offer picker, and installs a slider listener. On each
 * slider move, updateSpendAndCashBack redraws the spend and earnings text; when a drag ends,
 * trackOnSliderStop reports amounts in scaled units to the FeedListener. The listener captures the
 * offer and minimum from the latest bind, so each bind must replace it.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import com.solsaren.poweredby.databinding.DoshFeedSectionItemCashBackCalculatorBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setFormattedText
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import dosh.core.BuildConfig
import dosh.core.R
import dosh.core.SectionContentItem.ContentFeedItemCashBackCalculator
import dosh.core.model.MoneyDetails
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CashBackCalculatorViewHolder(itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.CashBackCalculator, FeedListener>(itemView) {

    private val binding: DoshFeedSectionItemCashBackCalculatorBinding = DoshFeedSectionItemCashBackCalculatorBinding.bind(itemView)

    val offerFormField: DoshFormField = binding.offer
    val offerOverlayView: View = binding.offerOverlay

    val spendTextView: TextView = binding.spend
    val cashBackTextView: TextView = binding.cashBack
    val seekBarView: AppCompatSeekBar = binding.seekBar

    val minTextView: TextView = binding.min
    val maxTextView: TextView = binding.max
    val disclaimerTextView: TextView = binding.disclaimer

    /**
     * Styling runs once per holder rather than per bind, because the same views are reused for
     * every item bound later.
     */
    init {
        spendTextView.setTextColor { header }
        spendTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackTextView.setTextColor { header }
        cashBackTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        minTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        maxTextView.setTypeface(PoweredByDoshFontStyle.Regular)
        disclaimerTextView.setTextColor { mediumGray }
        disclaimerTextView.setTypeface(PoweredByDoshFontStyle.Regular)

        seekBarView.thumb = PoweredByDoshIconFactory.getSeekbarThumbBackground(itemView.context)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the returned
         * holder itself.
         */
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CashBackCalculatorViewHolder {
            val view = layoutInflater.inflate(com.fensalor.R.layout.dosh_feed_section_item_cash_back_calculator, parent, false)
            return CashBackCalculatorViewHolder(view)
        }
    }

    /**
     * The visible rate is divided by 10,000 to get a fraction, so a rate of 500 gives 0.05; an
     * offer with no fixed cash-back details yields 0, so its earnings always show as zero.
     */
    private fun getCashBackPercentage(offer: ContentFeedItemCashBackCalculator.Offer): Float {
        return offer.cashBack.cashBackFixedDetails?.let { cashBackFixedDetails ->
            cashBackFixedDetails.getVisibleRate() / 10_000f
        } ?: 0f
    }

    /**
     * Formats with US conventions in the given currency. A null digit limit falls back to the
     * currency's default, two for USD; rounding is half-up, so 12.5 with 0 digits gives "$13". An
     * unknown currency code makes Currency.getInstance throw, and the result is then an empty
     * string.
     */
    private fun getFormattedAmount(currencyCode: String, amount: Float, maximumFractionDigits: Int? = null): String {
        return try {
            val currency = Currency.getInstance(currencyCode)
            val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
                this.maximumFractionDigits = maximumFractionDigits ?: currency.defaultFractionDigits
                this.currency = currency
                this.roundingMode = RoundingMode.HALF_UP
            }
            currencyFormatter.format(amount)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Integer division truncates to whole units: amount 2599 with scale factor 100 gives 25.
     */
    private fun moneyDetailsToSeekBarValue(moneyDetails: MoneyDetails): Int {
        return moneyDetails.amount / moneyDetails.scaleFactor
    }

    /**
     * progress is the slider offset, so spend is that offset plus the minimum. With progress 15,
     * minimum 10 and rate 0.05, spend reads "$25" and cash back 25 × 0.05 = 1.25 reads "$1.25".
     */
    fun updateSpendAndCashBack(progress: Int, minValue: Int, offer: ContentFeedItemCashBackCalculator.Offer) {
        val context = spendTextView.context
        val currency = offer.minSpend.currency
        val cashBackPercentage = getCashBackPercentage(offer)
        val spendAmount = progress + minValue

        val formattedSpendAmount = getFormattedAmount(currency, spendAmount.toFloat(), 0)
        val spendString = context.getString(R.string.dosh_cash_back_calculator_spend, formattedSpendAmount)
        // The underline and colour spans cover the last characters, as many as the formatted
        // amount has, so the spend string resource must end with the amount for the styling to
        // land on it.
        val spannableString = SpannableString(spendString)
        spannableString.setSpan(
            UnderlineSpan(),
            spannableString.length - formattedSpendAmount.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val theme = PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context)
        spannableString.setSpan(
            ForegroundColorSpan(theme.palette.primary.nativeColor),
            spannableString.length - formattedSpendAmount.length,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spendTextView.text = spannableString
        val formattedCashBackAmount = getFormattedAmount(currency, spendAmount * cashBackPercentage)
        cashBackTextView.text = context.getString(R.string.dosh_cash_back_calculator_earn, formattedCashBackAmount)
    }

    /**
     * Reports a single impression for the item from the most recent bind, or null when nothing has
     * been bound.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
        lastWrapperItem?.item?.let {
            listOf(
                ImpressionMetadata(
                    it.id,
                    CONTENT_FEED_ITEM_VIEW_EVENT_NAME,
                    null,
                    it.analytics
                )
            )
        }

    /**
     * Converts whole-unit spend back to scaled units using initialSpend's scale factor. With spend
     * 25, scale factor 100 and rate 0.05, it passes 2500 and 125. The Float cash-back value is
     * truncated by toInt.
     */
    fun trackOnSliderStop(offer: ContentFeedItemCashBackCalculator.Offer, progress: Int, listener: FeedListener) {
        val currency = offer.minSpend.currency
        val cashBackPercentage = getCashBackPercentage(offer)
        val spendAmount = progress + moneyDetailsToSeekBarValue(offer.minSpend)
        listener.onCashBackCalculatorSliderProgressStopped(
            offer,
            spendAmount * offer.initialSpend.scaleFactor,
            getFormattedAmount(currency, spendAmount.toFloat(), 0),
            (spendAmount * cashBackPercentage * offer.initialSpend.scaleFactor).toInt(),
            getFormattedAmount(currency, spendAmount * cashBackPercentage)
        )
    }

    /**
     * Assigned only in bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener

    override fun bind(wrapperItem: FeedItemWrapper.CashBackCalculator, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        val item = wrapperItem.item
        val selectedOffer = wrapperItem.selectedOffer
        // The picker appears only when there are several offers; the inner EditText is disabled
        // and unfocusable so taps fall through to the overlay, which opens the chooser.
        if (wrapperItem.item.offers.size > 1) {
            offerFormField.visible()
            offerFormField.setDropDown(true)
            offerFormField.setAlwaysActivated(true)
            offerFormField.setHint(item.title)
            offerFormField.setText(selectedOffer.title)
            offerFormField.findViewById<EditText>(com.fensalor.R.id.editText)?.apply {
                isEnabled = false
                isFocusable = false
                isFocusableInTouchMode = false
                setSingleLine()
            }
            offerOverlayView.visible()
            offerOverlayView.setOnClickListener {
                listener.onCashBackCalculatorChooseOfferClicked(item.title, selectedOffer, item.offers)
            }
        } else {
            offerFormField.gone()
            offerOverlayView.gone()
        }
        // The seek bar starts at 0, so its values are offset by the minimum spend.
        val minSpendAmount = moneyDetailsToSeekBarValue(selectedOffer.minSpend)
        seekBarView.max = moneyDetailsToSeekBarValue(selectedOffer.maxSpend) - minSpendAmount
        // The old listener, from an earlier bind of this recycled holder, holds another offer and
        // minimum; it is detached so setting progress below cannot redraw with stale values.
        seekBarView.setOnSeekBarChangeListener(null)
        // Saved progress wins. Otherwise progress chosen in the modal is used and reported at once
        // as a slider stop. Otherwise the slider starts at the offer's initial spend minus the
        // minimum.
        val seekBarValue = wrapperItem.sliderProgress
            ?: wrapperItem.sliderProgressFromModal?.let {
                trackOnSliderStop(selectedOffer, it, listener)
                it
            }
            ?: (moneyDetailsToSeekBarValue(selectedOffer.initialSpend) - minSpendAmount)
        // SeekBar clamps progress to its range, so the next line reads progress back rather than
        // using seekBarValue.
        seekBarView.progress = seekBarValue
        updateSpendAndCashBack(seekBarView.progress, minSpendAmount, selectedOffer)
        onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateSpendAndCashBack(progress, minSpendAmount, selectedOffer)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            // Reports from the slider's current progress when the user releases the thumb; moves
            // made by code go only through onProgressChanged.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                trackOnSliderStop(selectedOffer, seekBarView.progress, listener)
            }
        }
        seekBarView.setOnSeekBarChangeListener(onSeekBarChangeListener)
        // Tapping the spend text hands the selected offer to the listener so it can collect an
        // amount.
        spendTextView.setOnClickListener { listener.onCashBackCalculatorSpendAmountClicked(selectedOffer) }
        minTextView.text = selectedOffer.minSpend.display
        maxTextView.text = selectedOffer.maxSpend.display
        // SDK builds colour links with the theme's primary colour; other builds use the common
        // blue.
        val linkColor = if (BuildConfig.IS_SDK) PoweredByDoshTheme.getPoweredByDoshTheme(itemView.context).palette.primary.nativeColor else PoweredByDoshCommonColors.BLUE.nativeColor
        disclaimerTextView.setFormattedText(
            item.disclaimer,
            linkColor
        ) { url -> listener.onEmbeddedURLClicked(url) }
    }
}
